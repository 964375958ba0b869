/*
 * Started service base that listens for connectivity broadcasts for its whole lifetime and leaves
 * the reaction to subclasses through two abstract hooks. The receiver, built with this service, is
 * registered in onCreate and unregistered in onDestroy, which keeps the registration paired with
 * one service instance.
 */
package com.obsanex.application;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

public abstract class NetworkMonitorService extends Service {

    private BroadcastReceiver networkReceiver = new NetworkReceiver(this);

    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);

    }

    public abstract void onNetworkDisconnected();


    public abstract void onNetworkChanged(String extraInfo);

    @Override
    public IBinder onBind(Intent intent) {

        // Returning null means clients cannot bind; the service runs only when started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterReceiver(networkReceiver);
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, START_STICKY, startId);
    }

}
