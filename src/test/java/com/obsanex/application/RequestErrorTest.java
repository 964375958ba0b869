/*
 * Drives RequestHelper.requestWithContext and the app's own screens against the test backend, and
 * checks how each kind of failure is reported. An unauthorized reply gives a re-login dialog that
 * exits and schedules a restart, and a missing file gives an error dialog with the HTTP reason. An
 * empty body gives a toast, a stopped backend gives error dialogs on login and on a notice pull,
 * and a lost network gives a no-connection message. The shared replies buffer gathers whatever the
 * success callback receives, and each test ends by checking that it stayed empty.
 */
package com.obsanex.application;

import android.app.AlarmManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.obsanex.AppRobot;
import com.obsanex.R;
import com.obsanex.activity.WelcomeActivity;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import com.sun.net.httpserver.HttpServer;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.http.RequestParams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class RequestErrorTest extends AppRobot {

    private final StringBuilder replies = new StringBuilder();

    /**
     * Posts a request whose body carries a fixed phoneNumber, tied to the current activity. It
     * then settles pending work, so dialogs and toasts are in place before the caller asserts.
     */
    private void request(String url) {
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("phoneNumber", "19900000000");
        RequestHelper.requestWithContext(params, replies::append, activity);
        settle();
    }

    @Test
    public void unauthorizedReplyAsksToLogInAgainAndRestarts() {
        launch();
        request("https://port-portal.example/handler/ajaxIJM.ashx?type=AjaxEirInfoManage&method=GetEirForPhone");
        assertNotNull(texts().toString(), find("您长时间未操作，请重新登录！"));
        SecurityManager old = System.getSecurityManager();
        // The replacement security manager turns System.exit into a SecurityException carrying the
        // status. checkPermission is overridden to allow everything else, so that the test's own
        // later calls, such as restoring the old manager in finally, are not refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            click(activity.getString(android.R.string.ok));
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            // Restored in finally, so the exit trap does not outlive this test even when the click
            // throws something else.
            System.setSecurityManager(old);
        }
        assertEquals("exit 0", exit);
        // The restart is checked through the next scheduled alarm: the PendingIntent it carries
        // must target WelcomeActivity.
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation)
                .getSavedIntent().getComponent().getClassName());
        assertEquals("", replies.toString());
    }

    @Test
    public void otherFailuresShowTheirMessages() throws Exception {
        launch();
        request("https://port-portal.example/files/none.png");
        assertNotNull(find("网络错误"));
        assertNotNull(find("Not Found"));

        // The server is stopped in finally, so a failed assertion still shuts it down.
        HttpServer empty = answering("");
        try {
            request("https://port-portal.example/handler/ajaxIJM.ashx?type=AjaxNewsManage&method=GetNews");
            assertEquals("服务器繁忙！", ShadowToast.getTextOfLatestToast());
        } finally {
            empty.stop(0);
        }
        // the backend is now a stopped server: a login and a pull of the notices say they failed
        login("13000000001", "123456");
        assertNotNull(texts().toString(), find("未知错误"));
        ShadowDialog.getLatestDialog().dismiss();
        tab("查询");
        ((QMUIPullRefreshLayout) activity.findViewById(R.id.pull_to_refresh)).setToRefreshDirectly();
        settle();
        assertNotNull(texts().toString(), find("未知错误"));
        ShadowDialog.getLatestDialog().dismiss();
        tab("业务");

        // With no active network, both the login click and the later request are expected to show
        // the connection message before any reply is handled.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        clickId(R.id.btn_login);
        assertNotNull(texts().toString(), find("请检查网络连接！"));
        ShadowDialog.getLatestDialog().dismiss();
        // the backend is still the stopped server: the request fails while offline
        request("https://port-portal.example/handler/ajaxIJM.ashx?type=AjaxNewsManage&method=GetNews");
        assertNotNull(texts().toString(), find("请检查网络连接！"));
        assertEquals("", replies.toString());
    }
}
