/*
 * Checks paging of the dispatch list. Twelve records are added to the test server's store by
 * reflection. The dispatcher then logs in and opens 出口未派单. The test drags the pull-to-refresh
 * layout up to load more, up again to hit the end, and down to refresh back to 10 rows.
 */
package com.obsanex.sendlist;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.obsanex.AppRobot;
import com.obsanex.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dispatch screen's list pages (dispatcher 13000000002): pages of 10, refresh, load more. */
@Config(qualifiers = "h4000dp")
public class SendListFragmentTest extends AppRobot {

    /** Drags the list page by dy pixels and lets go, as a finger would. */
    void pull(View page, int dy) {
        // Runs the main looper's tasks that are due within the next second before the gesture
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View layout = page.findViewById(R.id.ptrLayout);
        long now = SystemClock.uptimeMillis();
        float y = 1000;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, y, 0));
        // With dy = -1500 the ten moves step y by -150, from 1000 to -500, which is an upward
        // swipe; a positive dy pulls down instead.
        for (int i = 0; i < 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y += dy / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, y, 0));
        settle();
    }

    @Test
    public void pagesOfTenThenTheLastPage() throws Exception {
        // 12 more undispatched export boxes of the dispatcher's company, so that the list has 2 pages.
        Field data = server.getClass().getDeclaredField("data");
        // getDeclaredField finds only fields declared on that exact class; any other field fails
        // the test with NoSuchFieldException.
        data.setAccessible(true);
        Object store = data.get(server);
        Field field = store.getClass().getDeclaredField("eirs");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<JsonObject> eirs = (List<JsonObject>) field.get(store);
        for (int i = 0; i < 12; i++) {
            // The list must not be empty, and deepCopy leaves the original alone. The parentheses
            // make the addition happen first, so i = 11 gives EXP2500021.
            JsonObject eir = eirs.get(0).deepCopy();
            eir.addProperty("E_EIRNO", "EXP25000" + (10 + i));
            eir.addProperty("E_EIRSEQNO", 100 + i);
            eirs.add(eir);
        }
        launch();
        login("13000000002", "123456");
        click("出口未派单");
        next();
        SendListFragment page = null;
        for (android.support.v4.app.Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Keeps the first match; with none, page stays null and getView() below throws
            // NullPointerException.
            if (fragment instanceof SendListFragment && page == null) {
                page = (SendListFragment) fragment;
            }
        }
        ListView list = page.getView().findViewById(R.id.ptrListView);
        assertEquals(10, list.getAdapter().getCount());
        see("EXP2500021");
        pull(page.getView(), -1500);
        int all = list.getAdapter().getCount();
        // Only bounds are checked: the second page is partial, and its size depends on how many
        // records the store already held.
        assertTrue(all > 10 && all < 20);
        pull(page.getView(), -1500);
        assertEquals("没有更多数据了！", ShadowToast.getTextOfLatestToast());
        assertEquals(all, list.getAdapter().getCount());
        pull(page.getView(), 1500);
        assertEquals(10, list.getAdapter().getCount());
    }
}
