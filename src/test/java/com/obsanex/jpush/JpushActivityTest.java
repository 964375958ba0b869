/*
 * Opens a notification with a title and a message through JPushInterface and checks that
 * JpushActivity shows both, then that the top bar's back control finishes it.
 */
package com.obsanex.jpush;

import android.view.View;

import com.obsanex.AppRobot;
import com.obsanex.R;

import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class JpushActivityTest extends AppRobot {

    @Test
    public void aTappedNotificationShowsItsTitleAndMessage() {
        launch();
        JPushInterface.openNotification(activity, "派单通知", "您有一条新的派单");
        next();
        assertTrue(activity instanceof JpushActivity);
        assertEquals("派单通知", title());
        assertNotNull(find("您有一条新的派单"));
        ArrayList<View> back = new ArrayList<>();
        // Matched by the content description 返回; with no match, back.get(0) throws
        // IndexOutOfBoundsException.
        activity.findViewById(R.id.topbar).findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
