/*
 * Covers the notices and news lists. Notices are paged by calling the fragment's load-more
 * callback directly, and a pull refresh resets the list to the first page. A news row opens a
 * detail page with a header image and one inline picture, and an error reply is shown as a message
 * over an empty list. The row helpers read the current page's list adapter, so counts include rows
 * that are not laid out.
 */
package com.obsanex.account;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.obsanex.AppRobot;
import com.obsanex.R;
import com.obsanex.model.NewsDatum;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;

import refresh.PullToRefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class NewsListFragmentTest extends AppRobot {

    private int rows() {
        // Counts adapter items rather than visible children, so rows off screen are included.
        return ((ListView) page().getView().findViewById(R.id.news_ptrListView)).getAdapter().getCount();
    }

    private String row(int position) {
        return ((NewsDatum) ((ListView) page().getView().findViewById(R.id.news_ptrListView)).getAdapter().getItem(position)).getTITLE();
    }

    private void loadMore() {
        NewsListFragment list = (NewsListFragment) page();
        // Calls onLoadMore on the fragment with its own refresh layout in place of a user's pull;
        // settle() then lets the reply be handled before counts are read.
        list.onLoadMore((PullToRefreshLayout) list.getView().findViewById(R.id.news_ptrLayout));
        settle();
    }

    private void openNotices() {
        launch();
        clickId(R.id.tv_search_more);
    }

    /** Makes the stand-in server answer GetNews with this reply. */
    @SuppressWarnings("unchecked")
    private void newsReply(String json) throws Exception {
        // The handler map is private, so it is opened by reflection. The GetNews entry must be
        // replaced before the list is opened, so that the very first request already gets this
        // reply.
        Field handlers = BackendServer.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        ((Map<String, BackendServer.Handler>) handlers.get(server)).put("AjaxNewsManage&GetNews", request -> json);
    }

    @Test
    public void noticesComeTenAPageUntilNothingIsLeft() {
        openNotices();
        assertEquals("公告", title());
        assertEquals(10, rows());
        // The first page holds 10 rows and the next adds the remaining 2, giving 12, so row(11) is
        // the twelfth and last row.
        loadMore();
        assertEquals(12, rows());
        assertEquals("公告：第1期闸口作业调整通知", row(11));
        // A further load with nothing left shows 没有了 and leaves the count at 12.
        loadMore();
        assertEquals("没有了", texts().get(0));
        assertEquals(12, rows());
        ((PullToRefreshLayout) page().getView().findViewById(R.id.news_ptrLayout)).autoRefresh();
        settle();
        assertEquals(10, rows());
    }

    @Test
    public void newsFromTheWorkPageOpenTheirDetailWithPicture() {
        launch();
        login("13000000001", "123456");
        click("新闻");
        assertEquals("新闻", title());
        assertEquals(3, rows());
        row("港区今年集装箱吞吐量创新高");
        assertEquals("新闻详情", title());
        assertTrue(texts().toString(), texts().toString().contains("港区今年集装箱吞吐量创新高。"));
        assertNotNull(((ImageView) page().getView().findViewById(R.id.iv_news_details_image)).getDrawable());
        Spanned content = (Spanned) ((TextView) page().getView().findViewById(R.id.news_details_content)).getText();
        // The body must hold exactly one ImageSpan whose drawable bounds have a non-zero width, so
        // a span left at zero size fails the check.
        ImageSpan[] pictures = content.getSpans(0, content.length(), ImageSpan.class);
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].getDrawable().getBounds().width() > 0);
    }

    @Test
    public void aServerErrorIsShownOverAnEmptyList() throws Exception {
        // The reply sets IsError with a message and null Data; the page must show that message and
        // then its empty-list text.
        newsReply("{\"IsError\":true,\"Message\":\"服务器维护中\",\"Data\":null}");
        openNotices();
        assertEquals("服务器维护中", texts().get(0));
        assertNotNull(find("暂无数据"));
    }
}
