/*
 * Checks that PreviewActivity, started with a file path in its "url" extra, shows the picture
 * scaled to the screen width, and that both of its buttons finish it. open() builds the intent by
 * class name and asserts that the package manager resolves it. It then starts the activity and
 * lets pending work settle before the test reads the image.
 */
package com.obsanex.activity.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.obsanex.AppRobot;
import com.obsanex.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PreviewActivityTest extends AppRobot {

    private void open(File picture) {
        Intent intent = new Intent("android.intent.action.MAIN").setClassName(RuntimeEnvironment.getApplication(), PreviewActivity.class.getName())
                .putExtra("url", picture.getPath());
        // Resolving through the package manager fails when the activity is not declared in the
        // manifest.
        assertNotNull("declared in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        settle();
    }

    @Test
    public void showsThePictureOfItsPathFittedToTheScreenAndEitherButtonCloses() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open(picture);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        Drawable shown = ((ImageView) activity.findViewById(R.id.zoom_view)).getDrawable();
        // The 2000x1000 picture keeps its 2:1 ratio. On a 480-pixel-wide screen it would be drawn
        // 480 by 240.
        assertEquals(width, shown.getIntrinsicWidth());
        assertEquals(width / 2, shown.getIntrinsicHeight());
        click("关闭");
        assertTrue(activity.isFinishing());
        // A fresh instance is opened, since the first one has already finished.
        open(picture);
        click("完成");
        assertTrue(activity.isFinishing());
    }
}
