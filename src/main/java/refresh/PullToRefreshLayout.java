/*
 * Moves a list together with a head and a foot view by scrolling this layout, and keeps a small
 * state machine. IDLE is while the user may pull, REFRESHING or LOADING while the listener works,
 * and DONE while the result hint shows. Touch moves change distance and show turns it into a
 * scroll offset. On letting go, release compares distance with the head or foot height to start a
 * job or snap back. finish posts this Runnable, whose run returns to IDLE.
 */
package refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obsanex.R;

/**
 * Holds one PullListView (its only child in the layout file). Pulling the list down past the head
 * (layout_refresh_head) refreshes, pulling it up past the foot (layout_load_foot) loads more; the
 * listener runs the job and ends it with finishRefresh / finishLoadMore.
 */
public class PullToRefreshLayout extends FrameLayout implements Runnable {
    /**
     * Pulls are tracked only in IDLE, so a pull cannot start a second job while one runs.
     */
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    private static final int DONE = 3;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout layout);

        void onLoadMore(PullToRefreshLayout layout);
    }

    private OnRefreshListener listener;
    private View head;
    private View foot;
    private PullListView content;
    private int state = IDLE;
    /**
     * Set by the listener; only autoRefresh clears it, and run leaves it as it is.
     */
    private boolean noMoreData;
    /**
     * How far the list is pulled: down is positive, up negative.
     */
    private float distance;
    /**
     * Y of the previous event, updated on every event, so each move adds only the step since the
     * last one.
     */
    private float lastY;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        head = LayoutInflater.from(context).inflate(R.layout.layout_refresh_head, this, false);
        foot = LayoutInflater.from(context).inflate(R.layout.layout_load_foot, this, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The list from the layout file must be child 0; head and foot are added after it.
        content = (PullListView) getChildAt(0);
        addView(head);
        addView(foot);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the head as refreshing and asks the listener to refresh.
     */
    public void autoRefresh() {
        state = REFRESHING;
        noMoreData = false;
        hint(true, R.string.refreshing, false, true);
        show();
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void finishRefresh(boolean success) {
        // Both finishers end whichever job is running, since finish tells them apart by state.
        finish(success);
    }

    public void finishLoadMore(boolean success) {
        finish(success);
    }

    /**
     * With no more data, pulling up loads nothing until the next refresh.
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    private void finish(boolean success) {
        // In any other state, for example on a second call, it does nothing, so the reset is
        // posted once per job.
        if (state == REFRESHING) {
            hint(true, success ? R.string.refresh_succeed : R.string.refresh_fail, false, false);
        } else if (state == LOADING) {
            hint(false, success ? R.string.load_succeed : R.string.load_fail, false, false);
        } else {
            return;
        }
        state = DONE;
        // The result hint stays for 500 ms before run puts the list back.
        postDelayed(this, 500);
    }

    /**
     * Puts the list back in place, ready for the next pull.
     */
    @Override
    public void run() {
        state = IDLE;
        // show overrides distance only in REFRESHING or LOADING, so zeroing it here scrolls back
        // to 0.
        distance = 0;
        show();
        hint(true, R.string.pull_to_refresh, true, false);
        hint(false, R.string.pull_up_to_load, true, false);
    }

    private void hint(boolean atHead, int text, boolean arrow, boolean progress) {
        View part = atHead ? head : foot;
        View arrowView = part.findViewById(atHead ? R.id.head_arrow_img : R.id.foot_arrow_img);
        arrowView.setVisibility(arrow ? VISIBLE : GONE);
        // Turned over once letting go starts the job.
        arrowView.setRotation(text == R.string.release_to_refresh || text == R.string.release_to_load ? 180 : 0);
        part.findViewById(atHead ? R.id.head_progress_bar : R.id.foot_progress_bar).setVisibility(progress ? VISIBLE : GONE);
        ((TextView) part.findViewById(atHead ? R.id.head_hint_text : R.id.foot_hint_text)).setText(text);
    }

    private void show() {
        if (state == REFRESHING) {
            // Opens the full head: a 120 px head gives scrollTo(0, -120), bringing the head laid
            // out above the top edge into view.
            distance = head.getMeasuredHeight();
        } else if (state == LOADING) {
            distance = -foot.getMeasuredHeight();
        }
        scrollTo(0, (int) -distance);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Head sits just above the top edge and foot just below the bottom, out of sight until
        // scrolled.
        head.layout(0, -head.getMeasuredHeight(), width, 0);
        content.layout(0, 0, width, height);
        foot.layout(0, height, width, height + foot.getMeasuredHeight());
        // Reapplies the scroll, so an open head or foot stays open after a new layout.
        show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger's way, so the list feels heavy.
                float dy = (event.getY() - lastY) / 2;
                // Without a listener nothing is pulled and the list scrolls normally.
                if (state == IDLE && listener != null) {
                    // A pull already under way follows the finger either way; a new one starts
                    // only moving down with the list's top showing.
                    if (distance > 0 || (distance == 0 && dy > 0 && content.canPullDown())) {
                        // Clamped at 0, so pushing back past the start ends the pull rather than
                        // turning it into a pull-up.
                        distance = Math.max(0, distance + dy);
                        hint(true, distance >= head.getHeight() ? R.string.release_to_refresh : R.string.pull_to_refresh, true, false);
                    } else if (distance < 0 || (distance == 0 && dy < 0 && !noMoreData && content.canPullUp())) {
                        distance = Math.min(0, distance + dy);
                        hint(false, -distance >= foot.getHeight() ? R.string.release_to_load : R.string.pull_up_to_load, true, false);
                    }
                    if (distance != 0) {
                        show();
                        // The list does not scroll while it is pulled.
                        event.setAction(MotionEvent.ACTION_CANCEL);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Letting go mid-pull decides the outcome; a touch with no pull changes nothing.
                if (state == IDLE && distance != 0) {
                    release();
                }
                break;
            default:
                break;
        }
        lastY = event.getY();
        return super.dispatchTouchEvent(event);
    }

    private void release() {
        // Pull-down is checked first; distance is positive then, so the foot test cannot also
        // hold.
        if (distance >= head.getHeight()) {
            autoRefresh();
        } else if (-distance >= foot.getHeight()) {
            state = LOADING;
            hint(false, R.string.loading, false, true);
            show();
            // listener is set here, because pulls only begin while a listener is set.
            listener.onLoadMore(this);
        } else {
            // A short pull snaps back through the same reset used after a job.
            run();
        }
    }
}
