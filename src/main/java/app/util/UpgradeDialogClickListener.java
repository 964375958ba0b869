/*
 * Positive-button handler of the upgrade prompt: closes the prompt, then starts the APK download
 * with its progress dialog.
 */
package app.util;

import android.content.DialogInterface;

  class UpgradeDialogClickListener implements DialogInterface.OnClickListener {
    final UpgradeManager manager;

    UpgradeDialogClickListener(UpgradeManager upgradeManager) {
        this.manager = upgradeManager;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        manager.startDownload();
    }
}
