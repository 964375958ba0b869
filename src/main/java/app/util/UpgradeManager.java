/*
 * Drives the in-app upgrade: fetchUpgradeInfo requests the info file through xUtils,
 * UpgradeCallback stores the parsed Upgrade and either downloads or prompts, and startDownload
 * shows a progress dialog and starts DownloadThread, which calls downloadApk and installs the
 * result. Both URLs are built by concatenating baseUrl and appName, so setBaseUrl must run before
 * fetchUpgradeInfo. context, upgradeInfo and autoUpdate are package-private so the helper classes
 * in this package can read them and set upgradeInfo.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;

import app.common.AppUtils;
import app.resources.StringResources;
import bean.Upgrade;
import widget.CustomDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UpgradeManager {

    private String baseUrl;
    private String appName;
    Context context;
    Upgrade upgradeInfo;
    /**
     * True means a version check and a prompt come first; false means the download starts as soon
     * as the info arrives.
     */
    boolean autoUpdate = true;

    public UpgradeManager(Context context, String appName) {
        this.context = context;
        this.appName = appName;
    }

    /**
     * The Boolean is unboxed here, so passing null throws NullPointerException.
     */
    public UpgradeManager setAutoUpdate(Boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        return this;
    }


    public UpgradeManager setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }


    public void fetchUpgradeInfo() {
        LogUtil.d(this.baseUrl + this.appName + ".txt");
        // baseUrl is joined with no separator, so it must end with one; the APK URL in downloadApk
        // follows the same pattern with ".apk".
        RequestParams requestParams = new RequestParams(this.baseUrl + this.appName + ".txt");
        x.http().get(requestParams, new UpgradeCallback(this));
    }

    final void startDownload() {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在更新程序，请稍后...");

        // Both numbers are kilobytes, matching downloadApk, which divides byte counts by 1024
        // before setMax and setProgress.
        progressDialog.setProgressNumberFormat("%1dkb/%2dkb");

        progressDialog.show();

        // The dialog is not cancelable, so it stays up until DownloadThread dismisses it on
        // success or failure.
        new DownloadThread(this, progressDialog).start();
    }

    final void showUpgradeDialog() {
        int version = AppUtils.getVersionCode(context);
        LogUtil.d("当前版本号：" + version);
        LogUtil.d("服务器最新版本号：" + upgradeInfo.getVersion());
        // Only a strictly greater server version prompts; an equal or lower one does nothing.
        if (upgradeInfo.getVersion() > version) {
//            发现新版本，弹出升级对话框
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(context.getResources().getString(StringResources.upgradeTitle) + upgradeInfo.getVersionName());
            builder.setMessage(upgradeInfo.getFeature());
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton(StringResources.upgrade, new UpgradeDialogClickListener(this));
            builder.create().show();
        }
    }

    File downloadApk(ProgressDialog dialog) throws IOException {
//        判断sd卡是否存在
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtil.showLong(context.getResources().getString(StringResources.upgradesdcard));
            throw new IOException(context.getResources().getString(StringResources.upgradeNosdcard));
        }
        // Each download goes to the same path under the external storage root,
        // sampleapp/appName/appName.apk.
        String path = Environment.getExternalStorageDirectory() + File.separator + "sampleapp" + File.separator + appName + File.separator + appName + ".apk";
        URL url = new URL(baseUrl + appName + ".apk");
        //创建连接
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        //获取到文件的大小
        dialog.setMax(conn.getContentLength() / 1024);
        InputStream is = conn.getInputStream();

        File file = new File(path);
        //判断目录是否存在
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // Opening the stream truncates any APK left from an earlier download.
        FileOutputStream fos = new FileOutputStream(file);
        BufferedInputStream bis = new BufferedInputStream(is);
        byte[] buffer = new byte[1024];
        int len;
        int total = 0;
        while ((len = bis.read(buffer)) != -1) {

            fos.write(buffer, 0, len);
            total += len;
            //获取当前下载量
            dialog.setProgress(total / 1024);
        }
        fos.close();
        bis.close();
        is.close();

        return file;
    }

}
