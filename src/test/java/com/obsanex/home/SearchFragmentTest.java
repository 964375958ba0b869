/*
 * Checks the 查询 home page. The notice list loads ten items and opens a detail. The tiles open
 * activities or fragments, and the leader gets a different danger-goods screen. The list stays
 * empty while camera permission is denied, and a refused pull empties it. started() reads the
 * class of the next started activity, and each call consumes that activity from the shadow's
 * queue.
 */
package com.obsanex.home;

import android.Manifest;
import android.widget.ListView;

import com.obsanex.AppRobot;
import com.obsanex.R;
import com.obsanex.account.NewsListFragment;
import com.obsanex.activity.leader.PDangerWharfListActivity;
import com.obsanex.activity.leader.PublicBoxSearchActivity;
import com.obsanex.activity.leader.PublicDangerSearchActivity;
import com.obsanex.fragment.MtktxFragment;
import com.obsanex.fragment.SegmentFragment;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import permission.PermissionsActivity;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchFragmentTest extends AppRobot {

    private String started() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void noticesLoadRefreshAndOpenTheirDetail() {
        launch();
        assertNotNull(texts().toString(), find("公告：第12期闸口作业调整通知"));
        assertEquals(10, ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());
        row("公告：第11期闸口作业调整通知");
        assertEquals("公告详情", title());
        assertTrue(texts().toString(), texts().toString().contains("详情请咨询港口服务中心。"));
    }

    @Test
    public void tilesOpenTheirScreens() {
        launch();
        click("箱货查询");
        assertEquals(PublicBoxSearchActivity.class.getName(), started());
        click("危险品查询");
        assertEquals(PublicDangerSearchActivity.class.getName(), started());
        // 显示全部 expands the hidden tiles. 冷箱查询 and 限重查询 show only a not-open message, which is the
        // first text on screen. 收起 collapses the tiles again.
        click("显示全部");
        click("冷箱查询");
        assertEquals("权限未开放", texts().get(0));
        click("限重查询");
        assertEquals("权限未开放", texts().get(0));
        click("收起");
        assertNull(find("冷箱查询"));
        assertNotNull(find("显示全部"));
        click("锁定查询");
        assertTrue(page() instanceof SegmentFragment);
        ((SegmentFragment) page()).popBackStack();
        settle();
        click("码头可提箱");
        assertTrue(page() instanceof MtktxFragment);
        ((MtktxFragment) page()).popBackStack();
        settle();
        clickId(R.id.tv_search_more);
        assertTrue(page() instanceof NewsListFragment);
        assertEquals("公告", title());
        ((NewsListFragment) page()).popBackStack();
        settle();
        // Logged in as the leader, the same tile opens PDangerWharfListActivity instead.
        login("13000000005", "123456");
        tab("查询");
        click("危险品查询");
        assertEquals(PDangerWharfListActivity.class.getName(), started());
    }

    @Test
    public void withoutItsPermissionsTheListIsEmptyUntilAPull() {
        // With camera permission denied, no notices load. Tapping the empty row keeps HomeFragment
        // in place and starts PermissionsActivity. After the permission is granted, a pull loads
        // the notices.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        launch();
        assertNull(find("公告：第12期闸口作业调整通知"));
        assertNotNull(find("暂无数据"));
        row("暂无数据");
        assertTrue(page() instanceof HomeFragment);
        assertEquals(PermissionsActivity.class.getName(), started());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((QMUIPullRefreshLayout) activity.findViewById(R.id.pull_to_refresh)).setToRefreshDirectly();
        settle();
        assertNotNull(find("公告：第12期闸口作业调整通知"));
    }

    @Test
    public void aRefusedPullEmptiesTheNotices() throws Exception {
        launch();
        // While this server answers with an error body, a pull clears the notices loaded at launch
        // and shows the empty row.
        HttpServer refusing = answering("{\"IsError\":true,\"Message\":\"系统繁忙\",\"Data\":null}");
        try {
            ((QMUIPullRefreshLayout) activity.findViewById(R.id.pull_to_refresh)).setToRefreshDirectly();
            settle();
            assertNull(find("公告：第12期闸口作业调整通知"));
            assertNotNull(texts().toString(), find("暂无数据"));
        } finally {
            refusing.stop(0);
        }
    }
}
