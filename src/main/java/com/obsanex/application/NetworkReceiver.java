package com.obsanex.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the service when the connection is lost or changes; the state already known when the
 * service registers is left to app.network.NetworkNoticeService, which tells it at start.
 */
class NetworkReceiver extends BroadcastReceiver {
    final NetworkMonitorService service;

    NetworkReceiver(NetworkMonitorService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isInitialStickyBroadcast()) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            service.onNetworkDisconnected();
        } else {
            service.onNetworkChanged(info.getExtraInfo());
        }
    }
}
