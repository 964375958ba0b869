package com.obsanex.account;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import java.io.File;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.obsanex.AppRobot;
import com.obsanex.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

public class PhotoTest extends AppRobot {

    /** The device's media scanner, which turns the camera's output file into a URI (here the file's own). */
    public static class MediaScanner extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
    }

    private void takePicture(int color) throws Exception {
        GridView grid = page().getView().findViewById(R.id.nsg_photos);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.item_grida_image).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (FileOutputStream file = new FileOutputStream(out.getPath())) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        int count = grid.getAdapter().getCount();
        waitUntil(() -> { settle(); return grid.getAdapter().getCount() > count; });
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        launch();
        login("13000000001", "123456");
        click("已接单");
        View row = find("IMP2400006");
        while (!(row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        settle();
        System.out.println("XX1 " + page() + " " + texts());
        click("箱照");
        System.out.println("XX2 " + page() + " " + title() + texts());
        takePicture(Color.RED);
        System.out.println("XX3 " + page() + " " + title() + texts());
        takePicture(Color.BLUE);
        click("提交");
        System.out.println("XX4 " + page() + " " + title() + texts());
    }
}
