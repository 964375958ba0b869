/*
 * Runs the APK download off the main thread: the manager downloads while updating the given
 * progress dialog, then the file goes to the installer; success and any exception both dismiss the
 * dialog, and exceptions are only logged.
 */
package app.util;

import android.app.ProgressDialog;

import app.common.AppUtils;

import java.io.File;

import org.xutils.common.util.LogUtil;

 class DownloadThread extends Thread {
    final UpgradeManager manager;
    final ProgressDialog dialog;

    DownloadThread(UpgradeManager upgradeManager, ProgressDialog progressDialog) {
        this.manager = upgradeManager;
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            File apkFile = manager.downloadApk(dialog);

            AppUtils.installApk(manager.context, apkFile);
            dialog.dismiss();
        } catch (Exception e) {
            dialog.dismiss();
            LogUtil.d("" + e.getMessage());
        }
    }
}
