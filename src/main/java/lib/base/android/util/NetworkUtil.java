/*
 * Reports whether an active network is connected, using the application held by AppInitializer.
 */
package lib.base.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import lib.base.util.common.AppInitializer;

public class NetworkUtil {

    public static boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) AppInitializer.app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, counted as offline.
        return info != null && info.isConnected();
    }
}
