/*
 * Tests the photo pages reached from an accepted order's detail, whose grids end in an add cell.
 * Pictures come from a simulated camera result: the helper writes a JPEG to the URI given in the
 * camera intent, then delivers the activity result. A submitted upload is fetched back from its
 * URL and measured with ImageIO. The view helpers fall back to the window's decor view when no
 * fragment page is current, so the same back and picture checks also work in a standalone detail
 * activity.
 */
package com.obsanex.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.obsanex.AppRobot;
import com.obsanex.R;
import com.obsanex.activity.send.SendedDetailActivity;
import com.obsanex.eir.OrderedDetailFragment;
import com.obsanex.model.SendDatum;

import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhotoTest extends AppRobot {

    /** Driver 13000000001 → 已接单 → order IMP2400006 → the photo link with this text. */
    private void openFromOrder(String link) {
        mediaStore();
        launch();
        login("13000000001", "123456");
        click("已接单");
        View row = find("IMP2400006");
        // find returns a view inside the row, so the loop climbs to the child directly under the
        // AdapterView, since performItemClick needs that row and its position.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        settle();
        click(link);
    }

    private GridView grid() {
        return page().getView().findViewById(R.id.nsg_photos);
    }

    /** Taps a cell's picture or delete mark. */
    private void tapCell(int position, int view) {
        grid().getChildAt(position).findViewById(view).performClick();
        settle();
    }

    /** Taps the add cell; the camera writes a picture of this colour (none when cancelled). */
    private void camera(int color) throws Exception {
        // The add cell is the last one, at count minus one; the count is kept so the helper can
        // wait for the grid to grow.
        int count = grid().getAdapter().getCount();
        tapCell(count - 1, R.id.item_grida_image);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // EXTRA_OUTPUT holds the file URI where the page expects the camera to write the picture.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A colour of 0 means the user cancelled: RESULT_CANCELED is sent and no file is written,
        // so the grid must stay the same.
        if (color == 0) {
            shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
            settle();
            return;
        }
        // 1200 x 900 has the same 4:3 shape as the 800 x 600 limit, so it scales to exactly 800 x
        // 600.
        Bitmap picture = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (FileOutputStream file = new FileOutputStream(out.getPath())) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The result is handled asynchronously, so the helper waits until the grid gains a cell.
        waitUntil(() -> grid().getAdapter().getCount() > count);
        settle();
    }

    private void back() {
        ArrayList<View> found = new ArrayList<>();
        // Uses the current fragment's view when there is one, and otherwise the activity's whole
        // window.
        View root = page() != null ? page().getView() : activity.getWindow().getDecorView();
        root.findViewById(R.id.topbar).findViewsWithText(found, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        settle();
    }

    private void waitForPicture() {
        ImageView view = (page() != null ? page().getView() : activity.getWindow().getDecorView()).findViewById(R.id.imageView);
        waitUntil(() -> view.getDrawable() != null);
    }

    @Test
    public void containerPhotosAreMergedUploadedAndHandedBack() throws Exception {
        openFromOrder("箱照");
        assertEquals("箱况照片", title());
        camera(Color.RED);
        camera(Color.BLUE);
        // Two pictures plus the add cell make three.
        assertEquals(3, grid().getAdapter().getCount());
        click("提交");
        see("提交成功");
        passTip();
        assertTrue(page() instanceof OrderedDetailFragment);
        click("箱照查看");
        assertEquals("照片详情", title());
        // The viewer page receives the uploaded file's address as its url argument.
        String url = page().getArguments().getString("url");
        // Both pictures, each brought within 800 x 600, one under the other.
        BufferedImage merged = ImageIO.read(new URL(url));
        // Each 1200 x 900 picture scales by two thirds to 800 x 600, and stacking two gives 800 x
        // 1200.
        assertEquals(800, merged.getWidth());
        assertEquals(1200, merged.getHeight());
        waitForPicture();
    }

    @Test
    public void photoPageChecksBackPromptAndDelete() throws Exception {
        openFromOrder("铅封照");
        assertEquals("铅封照片", title());
        click("提交");
        // Submitting with no picture is refused before any upload.
        see("请先添加图片");
        camera(0);
        assertEquals(1, grid().getAdapter().getCount());
        camera(Color.GREEN);
        // Deleting cell 0 from the green picture and add cell leaves just the add cell.
        tapCell(0, R.id.item_grida_delete);
        see("删除成功");
        assertEquals(1, grid().getAdapter().getCount());
        // With the grid empty again, back leaves at once, without the save prompt that appears
        // below when a picture is pending.
        back();
        assertTrue(page() instanceof OrderedDetailFragment);
        click("铅封照");
        camera(Color.GREEN);
        back();
        see("是否保存图片?");
        click("不保存");
        assertTrue(page() instanceof OrderedDetailFragment);
        see("铅封照");
        click("铅封照");
        camera(Color.GREEN);
        back();
        // 保存 from the prompt uploads the picture, after which the detail offers 铅封照查看.
        click("保存");
        see("提交成功");
        passTip();
        see("铅封照查看");
    }

    @Test
    public void viewersShowThePictureAndGoBack() throws Exception {
        openFromOrder("箱照");
        camera(Color.RED);
        tapCell(0, R.id.item_grida_image);
        assertEquals("照片详情", title());
        waitForPicture();
        back();
        assertEquals("箱况照片", title());
        // Returning from the viewer leaves the picture and the add cell in the grid.
        assertEquals(2, grid().getAdapter().getCount());

        // The sent-order detail activity is built directly with a SendDatum whose container photo
        // lives on the test server, so no login or order list is needed.
        SendDatum datum = new SendDatum();
        datum.setEEIRNO("EXP2400005");
        datum.setCONTBACKPIC(server.url() + "/files/eir/EXP2400005_cont.jpg");
        activity = Robolectric.buildActivity(SendedDetailActivity.class,
                new Intent().putExtra("datum", datum)).setup().get();
        settle();
        click("查看箱体照片");
        next();
        assertEquals("照片详情", title());
        waitForPicture();
        back();
        // The viewer here is its own activity, so back finishes it.
        assertTrue(activity.isFinishing());
    }
}
