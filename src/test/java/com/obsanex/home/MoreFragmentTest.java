/*
 * Checks the 更多 page. It shows the user and the cache size and clears the cache only after
 * confirmation, and its help, password and about entries open a view intent or their own pages.
 */
package com.obsanex.home;

import android.content.Intent;

import com.obsanex.AppRobot;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoreFragmentTest extends AppRobot {

    @Test
    public void moreShowsTheUserAndClearsTheCacheOnConfirm() throws Exception {
        // A 2048-byte file in the cache dir makes the shown size 2.00KB (2048 / 1024), and its
        // removal proves the clear ran.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.jpg");
        Files.write(cached.toPath(), new byte[2048]);
        launch();
        login("13000000001", "123456");
        tab("更多");
        see("张伟", "13000000001", "所属车队：顺达车队", "2.00KB");
        click("清除缓存");
        // Cancelling leaves the file in place.
        click("取消");
        assertTrue(cached.exists());
        click("清除缓存");
        assertNotNull(find("确定清空图片和数据缓存？"));
        click("确定");
        assertEquals("清除成功", texts().get(0));
        assertNotNull(find("0KB"));
        assertFalse(cached.exists());
    }

    @Test
    public void helpPasswordAndAboutOpenTheirPages() {
        launch();
        tab("更多");
        click("使用指南");
        // The help entry starts an ACTION_VIEW intent for a PDF viewer URL rather than an in-app
        // page.
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https://portal.example/lib/pdfjs/ViewPDF.aspx?pdfName=app.pdf", help.getDataString());
        click("修改密码");
        assertEquals("修改密码", title());
        ((com.obsanex.base.BaseFragment) page()).popBackStack();
        settle();
        click("关于我们");
        assertEquals("关于", title());
    }
}
