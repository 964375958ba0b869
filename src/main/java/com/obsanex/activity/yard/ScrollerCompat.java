/*
 * Minimal scroller interface for flings: create returns an OverScroller-backed version on API 9
 * and later and a Scroller-backed one before that, and each method forwards to the wrapped
 * platform scroller. As with those scrollers, computeScrollOffset advances the position and
 * returns true while motion continues, after which getCurrX and getCurrY give the new values;
 * forceFinished(true) stops the motion.
 */
package com.obsanex.activity.yard;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

public abstract class ScrollerCompat {

    public static ScrollerCompat create(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return new ScrollerCompatApi9(context);
        } else {
            return new ScrollerCompatBase(context);
        }
    }

    public abstract boolean computeScrollOffset();

    public abstract int getCurrX();

    public abstract int getCurrY();

    /**
     * minX to maxX and minY to maxY bound where the fling ends; overX and overY allow travel past
     * those bounds, which only the API 9 version honours.
     */
    public abstract void fling(int startX, int startY, int velocityX,
                               int velocityY, int minX, int maxX, int minY,
                               int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    /**
     * Used from API 9, where OverScroller is available.
     */
    @TargetApi(9)
    private static class ScrollerCompatApi9 extends ScrollerCompat {
        private OverScroller overScroller;

        public ScrollerCompatApi9(Context context) {
            overScroller = new OverScroller(context);
        }

        @Override
        public boolean computeScrollOffset() {
            return overScroller.computeScrollOffset();
        }

        @Override
        public int getCurrX() {
            return overScroller.getCurrX();
        }

        @Override
        public int getCurrY() {
            return overScroller.getCurrY();
        }

        @Override
        public void fling(int startX, int startY, int velocityX,
                          int velocityY, int minX, int maxX, int minY, int maxY
                , int overX, int overY) {
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
        }

        @Override
        public void forceFinished(boolean finished) {
            overScroller.forceFinished(finished);
        }
    }

    /**
     * Fallback before API 9; it uses only these platform Scroller calls.
     */
    private static class ScrollerCompatBase extends ScrollerCompat {
        private Scroller scroller;

        public ScrollerCompatBase(Context context) {
            scroller = new Scroller(context);
        }

        @Override
        public boolean computeScrollOffset() {
            return scroller.computeScrollOffset();
        }

        @Override
        public int getCurrX() {
            return scroller.getCurrX();
        }

        @Override
        public int getCurrY() {
            return scroller.getCurrY();
        }

        @Override
        public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
            // Scroller has no overscroll, so overX and overY are dropped and the fling stays
            // within the bounds.
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }

        @Override
        public void forceFinished(boolean finished) {
            scroller.forceFinished(finished);
        }
    }
}
