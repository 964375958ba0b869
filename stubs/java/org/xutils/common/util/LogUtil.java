// Stands in for xUtils 3 (org.xutils): debug log, written only when x.Ext.setDebug(true).
package org.xutils.common.util;

import android.util.Log;

import org.xutils.x;

public class LogUtil {

    public static void d(String content) {
        if (x.isDebug()) {
            Log.d("x_log", String.valueOf(content));
        }
    }
}
