package refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list inside a PullToRefreshLayout; it tells the layout when it may be pulled.
 */
public class PullListView extends ListView {

    public PullListView(Context context) {
        super(context);
    }

    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True when the first row is fully shown, or there is none.
     */
    public boolean canPullDown() {
        return getChildCount() == 0 || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop());
    }

    /**
     * True when the last row is fully shown, or there is none.
     */
    public boolean canPullUp() {
        return getChildCount() == 0 || (getLastVisiblePosition() == getCount() - 1
                && getChildAt(getChildCount() - 1).getBottom() <= getHeight() - getPaddingBottom());
    }
}
