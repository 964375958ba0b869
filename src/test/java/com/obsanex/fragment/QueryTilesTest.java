/*
 * Opens the query tiles and checks the dock lock tabs, the empty picture shown when there are no
 * docks, and the pick-up lookup. The lookup covers its input check, a found box and a box not
 * found at another dock. Only the leader case logs in, and it shows the slot that the anonymous
 * lookup leaves out.
 */
package com.obsanex.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

import com.obsanex.AppRobot;
import com.obsanex.R;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The 查询 page's 锁定查询 and 码头可提箱 tiles, and the leader's 码头可提箱 tile. */
@Config(qualifiers = "h2000dp")
public class QueryTilesTest extends AppRobot {

    @Test
    public void lockStatusShowsADockATab() {
        launch();
        tab("查询");
        click("锁定查询");
        assertEquals("码头锁场动态", title());
        see("海天码头", "海润码头", "A区", "可提箱", "B区", "锁场");
    }

    @Test
    public void noDocksShowsTheEmptyPicture() throws Exception {
        // The backend's docks list is cleared by reflection before launch. The lock page then gets
        // no docks, hides its tab strip and shows a background on the pager instead.
        Field data = server.getClass().getDeclaredField("data");
        data.setAccessible(true);
        Object store = data.get(server);
        Field docks = store.getClass().getDeclaredField("docks");
        docks.setAccessible(true);
        ((List<?>) docks.get(store)).clear();
        launch();
        tab("查询");
        click("锁定查询");
        TabLayout tabs = page().getView().findViewById(R.id.tabLayout);
        assertEquals(View.GONE, tabs.getVisibility());
        assertNotNull(page().getView().findViewById(R.id.viewPager).getBackground());
    }

    @Test
    public void pickUpQueryNeedsAContainerNumber() {
        launch();
        tab("查询");
        click("码头可提箱");
        assertEquals("码头可提箱信息查询", title());
        click("查询");
        assertNotNull(find("请输入箱号！"));
        ((EditText) page().getView().findViewById(R.id.et_mtktx_input)).setText("tclu1122334");
        click("查询");
        see("否", "是", "B区锁场", "未放行");
        assertNull(find("B01-03-02"));
        click("OK");
        // After the HR tab is chosen, the same box has no pick-up info.
        click("HR");
        click("查询");
        assertNotNull(texts().toString(), find("未查询到该箱的提箱信息"));
    }

    @Test
    public void theLeaderSeesTheSlot() {
        launch();
        login("13000000005", "123456");
        // Logged in as the leader, the same kind of lookup shows the slot A01-02-03.
        clickId(R.id.ll_work_leader_ktx);
        ((EditText) page().getView().findViewById(R.id.et_mtktx_input)).setText("MSKU7654321");
        click("查询");
        assertNotNull(texts().toString(), find("A01-02-03"));
    }
}
