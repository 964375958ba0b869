package com.obsanex.server;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * Counts down the wait before another SMS code may be asked for. Each second the callback
 * Handler gets what 1001 with the seconds left as obj; at the end it gets FINISH_WHAT.
 */
public class RegisterCodeTimerService extends Service implements Runnable {
    public static final int FINISH_WHAT = 1002;
    private static Handler callbackHandler;
    private final Handler handler = new Handler();
    private int seconds;

    public static void setCallbackHandler(Handler handler) {
        callbackHandler = handler;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(this);
        seconds = 60;
        run();
        return START_NOT_STICKY;
    }

    @Override
    public void run() {
        if (seconds > 0) {
            callbackHandler.obtainMessage(1001, seconds-- + "秒").sendToTarget();
            handler.postDelayed(this, 1000);
        } else {
            callbackHandler.sendEmptyMessage(FINISH_WHAT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
