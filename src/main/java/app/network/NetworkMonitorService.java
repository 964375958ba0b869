/*
 * Base Android service that receives connectivity-change broadcasts for as long as it exists;
 * subclasses decide how to report them through notifyNoNetwork and notifyNetworkChanged. One
 * receiver, built in the constructor with this service, is registered in onCreate and unregistered
 * in onDestroy, tying registration to the service's lifetime. onBind returns null, so it works as
 * a started service, not a bound one.
 */
package app.network;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * 监听网络连接状态
 */
public abstract class NetworkMonitorService extends Service {
    private BroadcastReceiver receiver;

    public NetworkMonitorService() {
        super();
        // Built once so the same instance reaches both registerReceiver and unregisterReceiver,
        // which Android matches by instance.
        receiver = new NetworkChangeReceiver(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //注册广播接收器
        IntentFilter filter = new IntentFilter();
        // Same action string as ConnectivityManager.CONNECTIVITY_ACTION.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on onCreate having run first.
        unregisterReceiver(receiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 通知没有网络
     */
    public abstract void notifyNoNetwork();

    /**
     * 通知网络状态改变
     */
    public abstract void notifyNetworkChanged(String type);

}
