/*
 * Forwards long presses seen by a GestureDetector to the ZoomController's long-click listener,
 * passing the view that the controller's viewRef holds.
 */
package com.obsanex.activity.yard;

import android.view.GestureDetector;
import android.view.MotionEvent;

class LongPressListener extends GestureDetector.SimpleOnGestureListener {

    final ZoomController controller;

    LongPressListener(ZoomController controller) {
        this.controller = controller;
    }

    @Override
    public void onLongPress(MotionEvent event) {

        // Long presses are dropped while the controller has no long-click listener.
        if (controller.longClickListener != null) {
            controller.longClickListener.onLongClick(controller.viewRef.get());
        }

    }
}
