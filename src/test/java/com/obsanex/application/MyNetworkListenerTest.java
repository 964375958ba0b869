/*
 * Checks that the network-listener service stays silent when the connection is already gone as it
 * starts, and shows its no-connection toast only on a later connectivity broadcast. The active
 * network is cleared and a sticky connectivity broadcast is left behind, so a receiver registered
 * at creation sees it at once. A fresh broadcast is then sent and the toast is expected.
 */
package com.obsanex.application;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.obsanex.AppRobot;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MyNetworkListenerTest extends AppRobot {

    @Test
    public void aLostConnectionIsToldWhenItIsLostNotAtStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getServiceInfo throws NameNotFoundException when the service is not declared in the
        // manifest, so the test fails here before building it.
        app.getPackageManager().getServiceInfo(new ComponentName(app, MyNetworkListener.class), 0);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ServiceController<MyNetworkListener> service = Robolectric.buildService(MyNetworkListener.class).create().startCommand(0, 1);
        idle();
        // Null means no toast was shown at all, so the sticky delivery at start must not produce
        // one.
        assertNull(ShadowToast.getTextOfLatestToast());
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals("请检查网络连接！", ShadowToast.getTextOfLatestToast());
        service.destroy();
    }
}
