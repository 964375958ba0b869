/*
 * Tests the permission screen that QDMainActivity starts for a result when the camera permission
 * is missing. Each test denies the camera, launches the app, builds PermissionsActivity from the
 * captured intent and answers its request directly. A full grant finishes the screen with
 * RESULT_CANCELED, and the main activity goes on. One refusal shows a prompt offering settings or
 * exit; exit returns RESULT_FIRST_USER, which finishes the main activity too.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.obsanex.AppRobot;
import com.obsanex.QDMainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PermissionsActivityTest extends AppRobot {
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;

    private QDMainActivity main;
    /**
     * Set by askedFor; both are needed to hand the screen's result back to main.
     */
    private ShadowActivity.IntentForResult request;

    /** Starts the app without the camera permission and opens the screen it asks for. */
    private String[] askedFor() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        main = launch();
        // Robolectric records the start instead of running it, so the screen is built by hand from
        // the same intent below.
        request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PermissionsActivity.class.getName(), request.intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(PermissionsActivity.class, request.intent).setup().get();
        return shadowOf(activity).getLastRequestedPermission().requestedPermissions;
    }

    @Test
    public void grantedPermissionsCloseTheScreenAndTheAppGoesOn() {
        String[] permissions = askedFor();
        assertTrue(Arrays.asList(permissions).contains(Manifest.permission.CAMERA));
        // Four results, matched by index to the four permissions the screen is expected to
        // request.
        activity.onRequestPermissionsResult(0, permissions, new int[]{GRANTED, GRANTED, GRANTED, GRANTED});
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // Feeds the result to main's onActivityResult, matched through the recorded intent.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertFalse(main.isFinishing());
    }

    @Test
    public void refusedPermissionsOfferSettingsOrExit() {
        String[] permissions = askedFor();
        int[] refused = {GRANTED, GRANTED, GRANTED, PackageManager.PERMISSION_DENIED};
        activity.onRequestPermissionsResult(0, permissions, refused);
        assertNotNull(find("授权相关权限后才可继续使用！"));
        click("去设置权限");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.isFinishing());
        // Refuses again so that the prompt is up for the exit choice.
        activity.onRequestPermissionsResult(0, permissions, refused);
        click("退出应用");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_FIRST_USER, null);
        assertTrue(main.isFinishing());
    }
}
