/*
 * On each broadcast it asks ConnectivityManager for the active network and reports either no
 * network or the connected network's type name to its NetworkMonitorService.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the service when the connection is lost or changes.
 */
class NetworkChangeReceiver extends BroadcastReceiver {
    final NetworkMonitorService service;

    NetworkChangeReceiver(NetworkMonitorService networkMonitorService) {
        service = networkMonitorService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network and a network that is not yet connected both count as no network.
        if (info == null || !info.isConnected()) {
            service.notifyNoNetwork();
        } else {
            service.notifyNetworkChanged(info.getTypeName());
        }
    }
}
