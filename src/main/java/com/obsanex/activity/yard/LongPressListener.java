package com.obsanex.activity.yard;

import android.view.GestureDetector;
import android.view.MotionEvent;

class LongPressListener extends GestureDetector.SimpleOnGestureListener {

    final BrokenSearchHolder holder;

    LongPressListener(BrokenSearchHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLongPress(MotionEvent event) {

        // Long presses are dropped while the holder has no long-click listener.
        if (holder.longClickListener != null) {
            holder.longClickListener.onLongClick(holder.viewRef.get());
        }

    }
}
