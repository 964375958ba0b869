// Stand-in for QMUI Android's com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout: wraps one
// content view; pulling it down far enough from its top starts a refresh.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class QMUIPullRefreshLayout extends ViewGroup {
    private final ProgressBar refreshView;
    private final int refreshOffset;
    private final int touchSlop;
    private OnPullListener listener;
    private boolean refreshing;
    private float downY;
    private int offset;

    public QMUIPullRefreshLayout(Context context) {
        this(context, null);
    }

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshView = new ProgressBar(context);
        addView(refreshView);
        refreshOffset = (int) (64 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPullListener(OnPullListener listener) {
        this.listener = listener;
    }

    public void setToRefreshDirectly() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        moveTo(refreshOffset);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /**
     * Content and refresh view snap back to rest at once in this stub, whereas QMUI's layout
     * scrolls them back with an animation.
     */
    public void finishRefresh() {
        refreshing = false;
        moveTo(0);
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != refreshView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        View target = getTarget();
        if (target != null) {
            target.measure(width, height);
        }
        measureChild(refreshView, widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The refresh view sits just above the top edge and comes into sight as the content moves down.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = getTarget();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + target.getMeasuredWidth(), getPaddingTop() + target.getMeasuredHeight());
        }
        int left = (r - l - refreshView.getMeasuredWidth()) / 2;
        refreshView.layout(left, -refreshView.getMeasuredHeight(), left + refreshView.getMeasuredWidth(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View target = getTarget();
        if (refreshing || target == null || target.canScrollVertically(-1)) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo((int) (event.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset >= refreshOffset) {
                    setToRefreshDirectly();
                } else {
                    moveTo(0);
                }
                return true;
        }
        return false;
    }

    private void moveTo(int newOffset) {
        offset = Math.max(0, newOffset);
        View target = getTarget();
        if (target != null) {
            target.setTranslationY(offset);
        }
        refreshView.setTranslationY(Math.min(offset, refreshOffset));
        if (listener != null) {
            listener.onMoveTarget(offset);
            listener.onMoveRefreshView(offset);
        }
    }

    public interface OnPullListener {
        void onMoveTarget(int offset);

        void onMoveRefreshView(int offset);

        void onRefresh();
    }
}
