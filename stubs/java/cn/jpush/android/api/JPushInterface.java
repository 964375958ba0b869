// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface: logs the push settings and opens a
// tapped notification in the app's activity for ACTION_NOTIFICATION_OPENED.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

public class JPushInterface {
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        log("init " + context.getPackageName());
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        log("alias " + sequence + ": " + newAlias);
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d("JPush", message);
        }
    }

    /**
     * Starts the app's activity that handles ACTION_NOTIFICATION_OPENED under the app's package category,
     * with the notification's title and alert.
     */
    public static void openNotification(Context context, String title, String alert) {
        Intent intent = new Intent(ACTION_NOTIFICATION_OPENED);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        if (!found.isEmpty()) {
            intent.setClassName(context, found.get(0).activityInfo.name);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(EXTRA_ALERT, alert);
        log("open " + intent);
        context.startActivity(intent);
    }
}
