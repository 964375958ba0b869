/*
 * Tests the yard user's damage lookup and damage record screens, together with the photo preview.
 * Before each test, phone() registers Gallery as the media provider, so a content uri built by
 * addPhoto carries a file path that Gallery serves back. Photos enter through addPhoto, which taps
 * the last tile of a part's grid, chooses camera or gallery from the popup and feeds the result
 * back. waitCompressed then waits for the background compression tracked in ImageStore's six
 * lists. stored() and ask() read the server's record directly to check what submit and delete
 * changed there.
 */
package com.obsanex.activity.yard;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.obsanex.AppRobot;
import com.obsanex.R;
import com.obsanex.model.BrokenDatum;
import com.obsanex.model.ImageDatum;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The yard's damaged-container lookup, its damage record with photos in six parts, and the photo preview. */
public class BrokenTest extends AppRobot {
    /**
     * Grid ids in part order. grid(part) indexes this array with part minus one, so part 1 is the
     * left grid and part 6 the inside one.
     */
    private static final int[] GRIDS = {R.id.nSG_left, R.id.nSG_right, R.id.nSG_front, R.id.nSG_top, R.id.nSG_door, R.id.nSG_inside};

    /** A media store whose rows, unless the asker names columns, give a picture's name before its path. */
    public static class Gallery extends Media {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The path comes from the uri's query parameter, so one authority can serve any file a
            // test names.
            String path = uri.getQueryParameter("path");
            Map<String, Object> row = Map.of(MediaStore.Images.Media._ID, 1, MediaStore.Images.Media.DISPLAY_NAME, new File(path).getName(),
                    MediaStore.Images.Media.DATA, path);
            // Columns follow the projection when one is given, and a projected column missing from
            // the row map gets null. With no projection the order is id, name, path.
            String[] columns = projection != null ? projection
                    : new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
            MatrixCursor cursor = new MatrixCursor(columns);
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : columns) {
                builder.add(row.get(column));
            }
            return cursor;
        }
    }

    @Before
    public void phone() {
        // Registering under MediaStore.AUTHORITY routes the screen's resolver queries for picked
        // content uris to Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // as on a phone, a file that holds no picture decodes to nothing
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Reports external storage as mounted to the code under test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private void search(String term) {
        ((EditText) activity.findViewById(R.id.et_broken_search_input)).setText(term);
        click("搜索");
    }

    /** The yard user's way to the damage record of the first container found by the term. */
    private BrokenActivity openRecord(String term) {
        launch();
        login("13000000003", "123456");
        click("残损查询");
        next();
        search(term);
        ((ListView) activity.findViewById(R.id.listview_borken_search_item)).performItemClick(null, 0, 0);
        settle();
        return (BrokenActivity) next();
    }

    /**
     * Starts the record screen directly with a BrokenDatum holding only the EIR and box numbers,
     * skipping login and lookup.
     */
    private BrokenActivity start(String eirNo, String contNo) {
        BrokenDatum datum = new BrokenDatum();
        datum.setEEIRNO(eirNo);
        datum.setECNTRNO(contNo);
        activity = Robolectric.buildActivity(BrokenActivity.class, new Intent().putExtra("BrokenDatum", datum)).setup().get();
        return (BrokenActivity) activity;
    }

    private GridView grid(int part) {
        return activity.findViewById(GRIDS[part - 1]);
    }

    private static void jpeg(String path) throws IOException {
        // Writes a filled 640x480 bitmap as a JPEG. The file is a real image, so it decodes even
        // though invalid image data is not accepted.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private Intent startedForResult(String action) {
        // Skips intents started for other actions until one with the expected action comes up.
        while (true) {
            Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
    }

    private void addPhoto(int part, boolean camera) throws IOException {
        addPhoto(part, camera, true);
    }

    /** Taps the add tile of a part and takes a picture with the camera, or picks one from the gallery (one whose file is gone unless there). */
    private void addPhoto(int part, boolean camera, boolean there) throws IOException {
        // The add tile is the grid's last item, so its position is the count minus one.
        grid(part).performItemClick(null, grid(part).getAdapter().getCount() - 1, 0);
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(camera ? R.id.item_pop_camera : R.id.item_pop_Photo).performClick();
        Intent request = startedForResult(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_GET_CONTENT);
        Intent result = null;
        if (camera) {
            // The camera result carries no data: the picture is written to the path the request
            // passed in EXTRA_OUTPUT, and RESULT_OK is sent with a null intent.
            jpeg(((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        } else {
            File picked = new File(activity.getCacheDir(), "picked.jpg");
            // When the file is not written, the gallery uri still names a path, but nothing is
            // there to read.
            if (there) {
                jpeg(picked.getPath());
            }
            result = new Intent().setData(new Uri.Builder().scheme("content").authority(MediaStore.AUTHORITY)
                    .path("external/images/media/1").appendQueryParameter("path", picked.getPath()).build());
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        settle();
    }

    /** Waits for the compressed copy of every new photo, which the screen writes in the background. */
    private void waitCompressed() {
        waitUntil(() -> {
            for (java.util.List<ImageDatum> part : Arrays.asList(ImageStore.typeOneImages, ImageStore.typeTwoImages, ImageStore.typeThreeImages,
                    ImageStore.typeFourImages, ImageStore.typeFiveImages, ImageStore.typeSixImages)) {
                for (ImageDatum photo : part) {
                    // A photo counts as done once its compressed file holds data. File.length
                    // gives 0 for a missing file as well, so a copy that is not yet created or not
                    // yet written both keep the wait going. Only photos flagged for upload are
                    // checked.
                    if (photo.getIsUpload() && new File(photo.getCompressImagePath()).length() == 0) {
                        return false;
                    }
                }
            }
            return true;
        });
    }

    private void openPreview(int part, int position) {
        grid(part).performItemClick(null, position, 0);
        Intent intent;
        // The grid click may start other activities first. The loop takes the first
        // PreviewActivity intent, and the preview is built from it.
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (!PreviewActivity.class.getName().equals(intent.getComponent().getClassName()));
        activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        settle();
    }

    /** What the stand-in server keeps as the container's damage record. */
    private String stored(String contNo) throws IOException {
        return ask("AjaxDamagedManage&method=ContNoSearch&contNo=" + contNo);
    }

    /**
     * The delete and submit buttons ask first, and 确定 answers that question.
     */
    private void confirm(String button) {
        click(button);
        click("确定");
    }

    @Test
    public void lookupListsContainersAndOpensTheirRecord() {
        BrokenActivity record = openRecord("tghu99");
        see("EIR号：EXP2400005", "箱号：TGHU9988776", "左侧板凹陷");
        assertTrue(((CheckBox) record.findViewById(R.id.cb_broken_poshun)).isChecked());
        assertTrue(((CheckBox) record.findViewById(R.id.cb_broken_oushun)).isChecked());
        assertFalse(((CheckBox) record.findViewById(R.id.cb_broken_wuxiang)).isChecked());
        // Part 1's count of two is its one stored photo, which the preview later shows as 1/1,
        // plus the add tile.
        assertEquals(Arrays.asList(2, 1, 2, 1, 1, 1), Arrays.asList(grid(1).getAdapter().getCount(), grid(2).getAdapter().getCount(),
                grid(3).getAdapter().getCount(), grid(4).getAdapter().getCount(), grid(5).getAdapter().getCount(), grid(6).getAdapter().getCount()));
    }

    @Test
    public void recordTakesPhotosAndSubmitsThemWithTheDamage() throws IOException {
        openRecord("TGHU9988776");
        addPhoto(2, true);
        waitCompressed();
        addPhoto(6, false);
        waitCompressed();
        assertEquals(2, grid(2).getAdapter().getCount());
        assertEquals(2, grid(6).getAdapter().getCount());
        ((CheckBox) activity.findViewById(R.id.cb_broken_wuxiang)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_broken_note)).setText(" 门封条缺失 ");
        confirm("提交");
        waitUntil(() -> activity.isFinishing());
        assertEquals("提交完成", ShadowToast.getTextOfLatestToast());
        String record = stored("TGHU9988776");
        // The three ticked boxes are stored as one comma-separated position list, and the memo is
        // stored without its surrounding spaces.
        assertTrue(record, record.contains("\"MT_PHOTO_POSITION\":\"破损,凹损,污箱\"") && record.contains("\"MT_DAMAGE_MEMO\":\"门封条缺失\""));
        // Stored photo names end in the part number times ten, after the box number and a 14-digit
        // stamp: part 2 gives _20.jpg and part 6 gives _60.jpg.
        assertTrue(record, record.matches(".*TGHU9988776_\\d{14}_20\\.jpg.*") && record.matches(".*TGHU9988776_\\d{14}_60\\.jpg.*"));
    }

    @Test
    public void previewDeletesAStoredPhoto() throws IOException {
        openRecord("TGHU9988776");
        openPreview(1, 0);
        see("1/1");
        confirm("删除");
        waitUntil(() -> "图片删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        assertTrue(ImageStore.typeOneImages.isEmpty());
        String record = stored("TGHU9988776");
        // Removing part 1's only photo takes _10.jpg out of the server record, while part 3's
        // _30.jpg stays.
        assertTrue(record, !record.contains("_10.jpg") && record.contains("_30.jpg"));
    }

    @Test
    public void lookupNeedsSixCharactersAndShowsFailures() {
        launch();
        login("13000000003", "123456");
        click("残损查询");
        next();
        // The input is seven characters with its spaces and five without, so the minimum length is
        // checked after trimming.
        search(" TGHU9 ");
        assertEquals("请输入至少6位！", ShadowToast.getTextOfLatestToast());
        search("TGHU99");
        see("TGHU9988776");
        search("ZZZZ999");
        assertFalse(shows("TGHU9988776"));
        search("TGHU99");
        // With the server stopped after the list loaded, opening a result shows an error dialog
        // and starts nothing. A new search then fails too and empties the list.
        server.stop();
        ((ListView) activity.findViewById(R.id.listview_borken_search_item)).performItemClick(null, 0, 0);
        waitUntil(() -> texts().contains("错误"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        search("TGHU99");
        waitUntil(() -> texts().contains("错误"));
        assertFalse(shows("TGHU9988776"));
    }

    @Test
    public void lookupTellsOfAnEmptyReply() throws IOException {
        launch();
        login("13000000003", "123456");
        click("残损查询");
        next();
        search("TGHU99");
        // An empty body for the record request gives the empty-reply toast. The search that
        // follows shows neither an error nor any results.
        HttpServer empty = answering("");
        try {
            ((ListView) activity.findViewById(R.id.listview_borken_search_item)).performItemClick(null, 0, 0);
            settle();
            assertEquals("服务器返回数据为空！", ShadowToast.getTextOfLatestToast());
            search("TGHU99");
            assertFalse(texts().toString(), texts().contains("错误") || shows("TGHU9988776"));
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void recordKeepsThreePhotosAPartAndRefusesWhatTheServerRefuses() throws IOException {
        openRecord("OOLU55");
        assertEquals(3, grid(4).getAdapter().getCount());
        addPhoto(1, true);
        waitCompressed();
        BrokenActivity record = (BrokenActivity) activity;
        click("返回");
        // Going back empties both photo folders of the record before the screen finishes.
        waitUntil(() -> new File(record.cameraDir).list().length == 0 && new File(record.compressDir).list().length == 0);
        assertTrue(record.isFinishing());

        // An empty EIR number is refused on the device, and the screen stays open.
        start("", "TGHU9988776");
        confirm("提交");
        assertEquals("EIR号或箱号为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A box number that does not match the EIR number is refused by the server. The refusal is
        // shown on screen and the screen stays open.
        start("EXP2400005", "TGHU0000000");
        addPhoto(3, true);
        waitCompressed();
        confirm("提交");
        waitUntil(() -> texts().contains("EIR号与箱号不符"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPickedPictureThatIsGoneStopsNothing() throws IOException {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions thrown on any thread are collected instead of ending the run, so the test can
        // assert that none occurred.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            start("EXP2400005", "TGHU9988776");
            addPhoto(5, false, false);
            assertEquals("[]", crashes.toString());
            assertEquals(2, grid(5).getAdapter().getCount());
        } finally {
            // The previous handler is restored even when an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void previewRemovesANewPhotoOnlyHereAndReportsAFailedDelete() throws IOException {
        openRecord("TGHU9988776");
        addPhoto(1, true);
        waitCompressed();
        openPreview(1, 1);
        see("2/2");
        click("删除");
        click("取消");
        see("2/2");
        confirm("删除");
        see("1/1");
        assertNull(find("确认删除?"));
        // Deleting the newly taken photo removes it on the device only; the stored _10.jpg is
        // still on the server.
        assertTrue(stored("TGHU9988776").contains("_10.jpg"));
        // Deletes the stored photo through the server directly, so the preview's next delete of
        // that photo fails.
        ask("AjaxDamagedManage&method=DeleteImg&eirNo=EXP2400005&contNo=TGHU9988776&oriImgName=TGHU9988776_20240101090000_10.jpg");
        confirm("删除");
        waitUntil(() -> "图片删除失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        // The failed delete still closes the preview and leaves part 1's photo list empty.
        assertTrue(ImageStore.typeOneImages.isEmpty());
    }
}
