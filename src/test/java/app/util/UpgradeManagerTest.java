/*
 * Checks the upgrade flow end to end. check points an UpgradeManager at the test server's upgrade
 * path, asks for upgrade info and lets the looper settle. One test accepts the offer and follows
 * the download to the install intent. The other raises the installed version code so that no offer
 * appears.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;

import com.obsanex.AppRobot;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpgradeManagerTest extends AppRobot {

    private void check() {
        new UpgradeManager(activity, "portapp").setBaseUrl(server.url() + "/upgrade/").fetchUpgradeInfo();
        settle();
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        launch();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        check();
        assertNotNull(texts().toString(), find("发现新版本：1.1.0"));
        assertNotNull(find("1. 新增进场预约\n2. 修复已知问题"));
        click("立即更新");
        // Taken right after the click, while the download's progress dialog is the latest one.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The download finishes asynchronously, so the looper is pumped until the install intent
        // appears.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] apk = Files.readAllBytes(new File(install.getData().getPath()).toPath());
        assertTrue(new String(apk, StandardCharsets.UTF_8).startsWith("portapp.apk 1.1.0\n"));
        // Progress counts whole KiB: a 3000-byte file gives 3000 / 1024 = 2 for both max and
        // progress.
        assertEquals(apk.length / 1024, progress.getMax());
        assertEquals(apk.length / 1024, progress.getProgress());
    }

    @Test
    public void noOfferWhenTheAppIsUpToDate() {
        launch();
        // With version code 2 installed, the server's 1.1.0 is expected not to count as newer.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 2;
        check();
        assertNull(find("发现新版本：1.1.0"));
    }
}
