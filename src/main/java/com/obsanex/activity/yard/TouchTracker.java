/*
 * Turns raw touch events into scroll, fling and scale calls on a TouchListener. create picks a
 * tracker by API level: a single-pointer one before API 5, a pointer-aware one from API 5, and one
 * that also detects pinches from API 8. Each layer passes the event down: first the scale
 * detector, then active-pointer tracking, then the base drag and fling logic, which reads
 * positions through getX and getY. Scroll and fling call the listener without a null check, unlike
 * scale.
 */
package com.obsanex.activity.yard;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public abstract class TouchTracker {
    TouchListener listener;

    public static TouchTracker create(Context context, TouchListener listener) {
        TouchTracker touchTracker;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
            touchTracker = new BaseTouchTracker(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            touchTracker = new PointerTouchTracker(context);
        } else {
            touchTracker = new ScaleTouchTracker(context);
        }
        touchTracker.listener = listener;
        return touchTracker;
    }

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract boolean isScaling();

    @TargetApi(Build.VERSION_CODES.FROYO)
    private static class ScaleTouchTracker extends PointerTouchTracker {

        private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new
                ScaleGestureDetector.OnScaleGestureListener() {

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        if (listener != null) {
                            listener.onScale(detector.getFocusX(), detector.getFocusY(), detector.getScaleFactor());
                        }
                        return true;
                    }

                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {

                    }
                };
        private final ScaleGestureDetector scaleDetector;

        public ScaleTouchTracker(Context context) {
            super(context);
            scaleDetector = new ScaleGestureDetector(context, scaleListener);
        }

        @Override
        public boolean isScaling() {
            return scaleDetector.isInProgress();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The detector sees every event first, and the event still reaches the drag logic, so
            // a pinch can also scroll; isScaling tells the two apart.
            scaleDetector.onTouchEvent(event);
            return super.onTouchEvent(event);
        }
    }

    /**
     * Single-pointer drag and fling detection; subclasses choose which pointer is read by
     * overriding getX and getY.
     */
    private static class BaseTouchTracker extends TouchTracker {
        /**
         * Density-scaled values from ViewConfiguration: the slowest fling in pixels per second,
         * and the distance a touch must travel before it counts as a drag.
         */
        final float minFlingVelocity;
        final float touchSlop;
        private VelocityTracker velocityTracker;
        private boolean dragging;
        float lastX;
        float lastY;

        public BaseTouchTracker(Context context) {
            ViewConfiguration config = ViewConfiguration.get(context);
            minFlingVelocity = config.getScaledMinimumFlingVelocity();
            touchSlop = config.getScaledTouchSlop();
        }

        @Override
        @SuppressLint("FloatMath")
        public boolean onTouchEvent(MotionEvent event) {
            // The action is not masked, so pointer-down and pointer-up actions match no case here
            // and are ignored.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                    lastX = getX(event);
                    lastY = getY(event);
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = getX(event);
                    float y = getY(event);
                    // Until a drag starts, lastX and lastY stay at the down point, so the slop is
                    // measured from there and the first scroll delta covers all movement so far.
                    float dx = x - lastX;
                    float dy = y - lastY;

                    // Only if the user moved at least the touch slop, they are trying to drag.
                    if (!dragging) {
                        // With touchSlop 8, dx 3 and dy 4 (distance 5) do not start a drag, while
                        // dx 6 and dy 8 (distance 10) do.
                        dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                    }
                    if (dragging) {
                        listener.onScroll(dx, dy);
                        lastX = x;
                        lastY = y;
                        // Only moves made after the drag started feed the velocity tracker.
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(event);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (dragging && velocityTracker != null) {

                        lastX = getX(event);
                        lastY = getY(event);
                        // Track the user's movement to compute velocity.
                        velocityTracker.addMovement(event);
                        // The unit 1000 gives pixels per second, the unit of minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);
                        final float velocityX = velocityTracker.getXVelocity();
                        final float velocityY = velocityTracker.getYVelocity();

                        // If the velocity reaches minFlingVelocity, perform a fling.
                        if (Math.max(Math.abs(velocityX), Math.abs(velocityY)) >= minFlingVelocity) {
                            // Either axis can trigger a fling: velocities 50 and -300 against a
                            // minimum of 100 pass, since 300 >= 100, and the listener gets -50 and
                            // 300, opposite to the finger.
                            listener.onFling(lastX, lastY, -velocityX, -velocityY);
                        }
                    }
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                default:
                    break;
            }
            return true;
        }

        float getX(MotionEvent event) {
            return event.getX();
        }

        float getY(MotionEvent event) {
            return event.getY();
        }

        @Override
        public boolean isScaling() {
            return false;
        }
    }

    /**
     * Used from API 5; it follows one active finger, so a drag survives another finger lifting.
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private static class PointerTouchTracker extends BaseTouchTracker {

        /**
         * Pointer ids stay fixed for a finger while indices can shift, so the id is kept and its
         * index is looked up again for every event.
         */
        private int activePointerId = MotionEvent.INVALID_POINTER_ID;
        private int activePointerIndex = 0;

        public PointerTouchTracker(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    activePointerId = event.getPointerId(0);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;

                case MotionEvent.ACTION_POINTER_UP: {
                    // Extract the index of the pointer that left the touch sensor
                    final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                            MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        activePointerId = event.getPointerId(newPointerIndex);
                        lastX = event.getX(newPointerIndex);
                        lastY = event.getY(newPointerIndex);
                    }
                    break;
                }
            }

            activePointerIndex = event.findPointerIndex(activePointerId == MotionEvent.INVALID_POINTER_ID ? 0 : activePointerId);

            // The index is set before the base runs because the base's getX and getY read it.
            return super.onTouchEvent(event);
        }

        @Override
        float getX(MotionEvent event) {
            // If reading at activePointerIndex throws, the first pointer's position is used
            // instead.
            try {
                return event.getX(activePointerIndex);
            } catch (Exception e) {
                return event.getX();
            }
        }

        @Override
        float getY(MotionEvent event) {
            try {
                return event.getY(activePointerIndex);
            } catch (Exception e) {
                return event.getY();
            }
        }
    }

    /**
     * onScroll gets pixel deltas since the last report, onFling the lift point and the negated
     * velocity in pixels per second, and onScale the focus and the step factor.
     */
    public interface TouchListener {
        void onFling(float startX, float startY, float velocityX, float velocityY);

        void onScale(float focusX, float focusY, float scaleFactor);

        void onScroll(float dx, float dy);
    }
}
