/*
 * Checks the launch path: the welcome screen must start the main activity once two seconds of
 * delayed main-looper work have run, and a back press during that wait must leave no start
 * recorded.
 */
package com.obsanex;

import android.app.Activity;
import android.os.Looper;

import com.obsanex.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppRobot {

    @Test
    public void splashOpensHomeWithItsThreeTabs() {
        activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The main looper is paused under Robolectric, so it is advanced by two seconds to run the
        // delayed hand-off; without this, no start would be recorded yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(QDMainActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        next();
        see("集装箱业务", "查询", "业务", "更多");
        tab("更多");
        assertNotNull(find("修改密码"));
        assertEquals("更多", title());
    }

    @Test
    public void backDuringTheSplashStopsTheMainScreen() {
        Activity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        splash.onBackPressed();
        // Three seconds is longer than the two that were enough above, so a null here means back
        // cancelled the start rather than delayed it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
