/*
 * Checks login on the 业务 page: which work menu each job type sees, the credentials kept in
 * CacheStore, form checks and refusals, and the security-check redirect for unbound numbers. It
 * also covers logout and the news banner shown after login. shown reads a view's visibility, and
 * icon reads the resource the top-bar drawable was created from, which tells logged-in from
 * logged-out.
 */
package com.obsanex.home;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.obsanex.AppRobot;
import com.obsanex.R;
import com.obsanex.account.PasswordResetFragment;
import com.obsanex.fragment.NewsDetailFragment;
import com.obsanex.model.NewsDatum;

import cn.jpush.android.api.JPushInterface;

import java.time.Duration;

import lib.base.android.util.CacheStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppRobot {

    private boolean shown(int id) {
        return activity.findViewById(id).isShown();
    }

    /**
     * getCreatedFromResId gives the resource id the drawable came from, so icons are compared by
     * id rather than by pixels.
     */
    private int icon() {
        return shadowOf(((ImageView) activity.findViewById(R.id.topbar_right_change_button)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void driverLoginShowsTheDriverMenuAndRemembersTheForm() {
        launch();
        // Debug mode makes the push library write to the log, where the alias set at login is
        // checked below.
        JPushInterface.setDebugMode(true);
        tab("业务");
        ((CheckBox) activity.findViewById(R.id.cb_rememberpsw)).setChecked(true);
        login("13000000001", "123456");
        assertTrue(shown(R.id.layout_work_driver));
        assertFalse(shown(R.id.layout_fragment_login) || shown(R.id.layout_work_dispatch) || shown(R.id.layout_work_leader));
        assertEquals("集装箱业务", title());
        assertEquals(R.mipmap.user_login, icon());
        see("未接单", "张伟", "13000000001", "所属车队：顺达车队");
        assertEquals("13000000001", CacheStore.getString("loginName", ""));
        assertEquals("123456", CacheStore.getString("passWord", ""));
        assertTrue(ShadowLog.getLogsForTag("JPush").toString().contains("alias 1: 13000000001"));

        // A fresh launch shows the form filled from the stored name and password. Unticking
        // remember then clears the stored password at the next login.
        launch();
        tab("业务");
        assertTrue(shown(R.id.layout_fragment_login));
        assertEquals("13000000001", text(R.id.et_username));
        assertEquals("123456", text(R.id.et_psw));
        ((CheckBox) activity.findViewById(R.id.cb_rememberpsw)).setChecked(false);
        login("13000000001", "123456");
        assertEquals("", CacheStore.getString("passWord", ""));
    }

    @Test
    public void eachJobTypeShowsItsOwnMenu() {
        int[] menus = {R.id.layout_work_dispatch, R.id.layout_work_yard, R.id.layout_work_leader};
        String[] users = {"13000000002", "13000000003", "13000000005"};
        launch();
        // Each user after the first logs out through the top-bar button and 注销. Each user must see
        // menus[i] and none of the other menus, and the assertion message names the user that
        // failed.
        for (int i = 0; i < users.length; i++) {
            if (i > 0) {
                activity.findViewById(R.id.topbar_right_change_button).performClick();
                click("注销");
            }
            login(users[i], "123456");
            for (int menu : menus) {
                assertEquals(users[i], menu == menus[i], shown(menu));
            }
            assertFalse(shown(R.id.layout_work_driver));
        }
        assertFalse("the leader sees no banner", shown(R.id.imageCycleView_work));
    }

    @Test
    public void checksAndRefusalsKeepTheLoginForm() {
        launch();
        // An empty name, an empty password and a wrong password each keep the form visible with
        // their message. Afterwards the icon is still the logged-out one and no name was stored.
        String[][] cases = {{"", "123456", "请输入用户名"}, {"13000000001", "", "请输入密码"},
                {"13000000001", "654321", "密码错误"}};
        for (String[] c : cases) {
            login(c[0], c[1]);
            assertNotNull(c[2] + " in " + texts(), find(c[2]));
            assertTrue(shown(R.id.layout_fragment_login));
        }
        assertEquals(R.mipmap.user_unlogin, icon());
        assertEquals("", CacheStore.getString("loginName", ""));
    }

    @Test
    public void unboundOrOtherSimOpensTheSecurityCheck() {
        launch();
        // Both numbers open PasswordResetFragment with the number under argument A and false under
        // B. Back returns to the form before the next number is tried.
        for (String user : new String[]{"13800000002", "13800000001"}) {
            login(user, "123456");
            assertTrue(user, page() instanceof PasswordResetFragment);
            assertFalse(page().getArguments().getBoolean("B"));
            assertEquals(user, page().getArguments().getString("A"));
            assertEquals("安全校验", title());
            activity.onBackPressed();
            settle();
        }
    }

    @Test
    public void logoutBringsBackTheLoginForm() {
        launch();
        tab("业务");
        ((CheckBox) activity.findViewById(R.id.cb_rememberpsw)).setChecked(true);
        login("13000000004", "123456");
        clickId(R.id.topbar_right_change_button);
        assertNotNull(find("您已登录,是否注销？"));
        click("注销");
        assertTrue(shown(R.id.layout_fragment_login));
        assertFalse(shown(R.id.layout_fragment_main));
        assertEquals("登录", title());
        assertEquals(R.mipmap.user_unlogin, icon());
        assertFalse(shown(R.id.ll_more_login));
        // With remember ticked at login, the password stays in the form after logout.
        assertEquals("123456", text(R.id.et_psw));
        clickId(R.id.topbar_right_change_button);
        // When logged out, the icon moves the pager to item 1, the login form.
        assertEquals("the icon opens the login form when logged out", 1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void bannerShowsTheNewsTurnsAndOpensTheTappedOne() {
        launch();
        login("13000000004", "123456");
        ViewPager banner = (ViewPager) ((ViewGroup) activity.findViewById(R.id.imageCycleView_work)).getChildAt(0);
        // The banner holds three news items. Idling the main looper for three seconds is expected
        // to advance it by one page.
        assertEquals(3, banner.getAdapter().getCount());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        assertEquals(1, banner.getCurrentItem());
        // waitUntil polls until each of these banner pages has a drawable in its ImageView.
        for (String title : new String[]{"新码头闸口正式启用", "安全生产月活动"}) {
            ViewGroup page = (ViewGroup) find(title).getParent();
            waitUntil(() -> ((ImageView) page.getChildAt(0)).getDrawable() != null);
        }
        ((ViewGroup) find("集卡预约系统全面上线").getParent()).getChildAt(0).performClick();
        settle();
        assertTrue(page() instanceof NewsDetailFragment);
        assertEquals("公告详情", title());
        assertEquals("集卡预约系统全面上线", ((NewsDatum) page().getArguments().getSerializable("B")).getTITLE());
    }
}
