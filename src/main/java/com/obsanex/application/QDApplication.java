/*
 * Application startup. It installs the HTTPS hostname check for xUtils, starts push, the network
 * notice service and shared initializers, then turns on xUtils debug logging.
 */
package com.obsanex.application;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import cn.jpush.android.api.JPushInterface;

import lib.base.util.common.AppInitializer;
import lib.base.util.common.ServiceUtil;
import app.network.NetworkNoticeService;

import org.xutils.x;

public class QDApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.setDefaultHostnameVerifier(new AppHostnameVerifier(this));

        // Stored statically so the application context is reachable after onCreate.
        appContext = getApplicationContext();
        //开启极光推动
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        ServiceUtil.startService(this, NetworkNoticeService.class);
        AppInitializer.init(this);
        x.Ext.init(this); // 初始化xutils3
        x.Ext.setDebug(true); // 输出debug日志


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // On API 24 and above, this replaces the VM policy with one built with no detections
            // enabled.
            StrictMode.setVmPolicy(builder.build());
        }

    }

}
