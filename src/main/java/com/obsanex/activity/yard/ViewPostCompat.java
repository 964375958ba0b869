/*
 * Runs the runnable on the view's next animation frame through View.postOnAnimation, which needs
 * API 16.
 */
package com.obsanex.activity.yard;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class ViewPostCompat {

    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
