/*
 * Schedules a task on a view for the next frame.
 */
package com.obsanex.activity.yard;

import android.os.Build;
import android.view.View;

public class ViewPostHelper {
    public static void postCompat(View view, Runnable r) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ViewPostCompat.postOnAnimation(view, r);
        } else {
            // Below API 16, a 16 ms delay approximates one frame at 60 fps.
            view.postDelayed(r, 16);
        }
    }
}
