/*
 * Drives the about page reached from the 更多 tab. It checks the page's rows and footer, the dialog
 * behind 关于我们, and returning through the top bar's back control. It also checks that the product
 * homepage opens in the web activity with the listed address loaded.
 */
package com.obsanex.about;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.obsanex.AppRobot;
import com.obsanex.R;
import com.obsanex.activity.WebActivity;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutFragmentTest extends AppRobot {

    private void openAbout() {
        launch();
        tab("更多");
        click("关于我们");
    }

    @Test
    public void aboutListsItsRowsAndShowsAboutUs() {
        openAbout();
        assertEquals("关于", title());
        see("产品主页", "https://portal.example", "技术支持",
                "示例技术服务商", "版本信息", "1.0", "© " + Calendar.getInstance().get(Calendar.YEAR) + " 版权所有");
        click("关于我们");
        assertEquals("简介", texts().get(0));
        click("确定");
        assertNull(find("简介"));
        ArrayList<View> back = new ArrayList<>();
        // The back control carries 返回 as a content description rather than visible text, so
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION is needed, and the search is limited to the top bar.
        activity.findViewById(R.id.topbar).findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        settle();
        assertEquals("更多", title());
    }

    @Test
    public void theHomepageOpensInTheWebPage() {
        openAbout();
        click("产品主页");
        Intent web = shadowOf(activity).peekNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        next();
        see("产品主页");
        // The shadow WebView records the last URL given to it, which must equal the homepage
        // address listed on the about page.
        assertEquals("https://portal.example", shadowOf((WebView) activity.findViewById(R.id.web_client)).getLastLoadedUrl());
        click("返回");
        assertTrue(activity.isFinishing());
    }
}
