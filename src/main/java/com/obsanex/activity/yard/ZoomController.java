package com.obsanex.activity.yard;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Zoom and pan controller of widget.ZoomImageView. The picture is first fitted whole into the
 * view; a pinch then scales it between 1 and MAX_SCALE times, a drag moves it and a fling lets it
 * run on. It never leaves a gap at an edge, and a side smaller than the view stays centred.
 */
public class ZoomController implements View.OnTouchListener, TouchTracker.TouchListener, YardListener {
    private static final float MAX_SCALE = 3f;

    final WeakReference<ImageView> viewRef;
    public View.OnLongClickListener longClickListener;
    private final GestureDetector gestureDetector;
    private final TouchTracker touchTracker;
    /** Fits the picture into the view; suppMatrix holds the user's zoom and pan on top of it. */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /** Where the picture is drawn, in view coordinates, as of the last apply. */
    private final RectF rect = new RectF();
    private final float[] values = new float[9];
    private FlingRunnable flingRunnable;

    public ZoomController(ImageView view) {
        viewRef = new WeakReference<>(view);
        Context context = view.getContext();
        gestureDetector = new GestureDetector(context, new LongPressListener(this));
        touchTracker = TouchTracker.create(context, this);
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setOnTouchListener(this);
    }

    /**
     * Fits the current picture into the view and drops any zoom. Does nothing until both the
     * picture and the view's size are known.
     */
    public void update() {
        ImageView view = viewRef.get();
        Drawable drawable = view == null ? null : view.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || view.getWidth() == 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, view.getWidth(), view.getHeight()), Matrix.ScaleToFit.CENTER);
        suppMatrix.reset();
        apply();
    }

    /**
     * Keeps the picture within the view's edges, then shows it with the combined matrix.
     */
    private void apply() {
        ImageView view = viewRef.get();
        Drawable drawable = view == null ? null : view.getDrawable();
        if (drawable == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float dx = offset(rect.left, rect.right, view.getWidth());
        float dy = offset(rect.top, rect.bottom, view.getHeight());
        suppMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        rect.offset(dx, dy);
        view.setImageMatrix(drawMatrix);
    }

    /**
     * The shift that centres a side no longer than the view, or else closes a gap at either end.
     */
    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            return (size - start - end) / 2;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    private float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * The view keeps the touch stream from its parent until a drag pushes the picture against an
     * edge it cannot pass; then the parent (the preview pager) may take it over.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (view.getParent() != null) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (flingRunnable != null) {
                flingRunnable.scroller.forceFinished(true);
            }
        }
        gestureDetector.onTouchEvent(event);
        return touchTracker.onTouchEvent(event);
    }

    @Override
    public void onScale(float focusX, float focusY, float scaleFactor) {
        float scale = getScale();
        float factor = Math.max(1f, Math.min(MAX_SCALE, scale * scaleFactor)) / scale;
        suppMatrix.postScale(factor, factor, focusX, focusY);
        apply();
    }

    @Override
    public void onScroll(float dx, float dy) {
        ImageView view = viewRef.get();
        if (view == null) {
            return;
        }
        suppMatrix.postTranslate(dx, dy);
        apply();
        boolean atEdge = dx > 0 && rect.left > -1 || dx < 0 && rect.right < view.getWidth() + 1;
        if (!touchTracker.isScaling() && atEdge && view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        ImageView view = viewRef.get();
        if (view == null) {
            return;
        }
        flingRunnable = new FlingRunnable(view.getContext());
        flingRunnable.fling(view.getWidth(), view.getHeight(), (int) velocityX, (int) velocityY);
        ViewPostHelper.postCompat(view, flingRunnable);
    }

    /**
     * Scrolls the picture one animation frame at a time. The scroll position is the distance of
     * the view's left/top edge into the picture, so it runs from 0 to the part that does not fit.
     */
    private class FlingRunnable implements Runnable {
        final ScrollerCompat scroller;
        private int currentX;
        private int currentY;

        FlingRunnable(Context context) {
            scroller = ScrollerCompat.create(context);
        }

        void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
            currentX = Math.round(-rect.left);
            currentY = Math.round(-rect.top);
            // A side that fits the view has no room to move, so its bounds close on the start.
            int maxX = Math.max(currentX, Math.round(rect.width() - viewWidth));
            int maxY = Math.max(currentY, Math.round(rect.height() - viewHeight));
            scroller.fling(currentX, currentY, velocityX, velocityY, Math.min(0, currentX), maxX,
                    Math.min(0, currentY), maxY, 0, 0);
        }

        @Override
        public void run() {
            ImageView view = viewRef.get();
            if (view != null && scroller.computeScrollOffset()) {
                suppMatrix.postTranslate(currentX - scroller.getCurrX(), currentY - scroller.getCurrY());
                apply();
                currentX = scroller.getCurrX();
                currentY = scroller.getCurrY();
                ViewPostHelper.postCompat(view, this);
            }
        }
    }
}
