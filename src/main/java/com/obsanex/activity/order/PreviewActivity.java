/*
 * Shows a full-screen preview of the image file named in the "url" intent extra. The image is
 * scaled to fit the screen, keeping its aspect ratio, and shown in a ZoomImageView. Both the close
 * and complete buttons end the activity with the same exit animation.
 */
package com.obsanex.activity.order;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.obsanex.R;
import com.obsanex.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import widget.ZoomImageView;

@ContentView(R.layout.activity_preview)
public class PreviewActivity extends BaseActivity {
    private String imagePath;

    @ViewInject(R.id.zoom_view)
    private ZoomImageView zoomView;

    /**
     * Scales by the smaller of the width and height ratios, so the result fits inside both limits
     * and keeps its shape. For example, a 2000x1000 image with a 1080x1920 limit gives ratios of
     * 0.54 and 1.92, so it becomes 1080x540. A null bitmap returns null.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        if (scaleWidht < scaleHeight) {
            matrix.postScale(scaleWidht, scaleWidht);
        } else {
            matrix.postScale(scaleHeight, scaleHeight);
        }
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePath = getIntent().getStringExtra("url");
        DisplayMetrics metric = new DisplayMetrics();
        // The screen size in pixels is read from the default display and used as the fitting
        // limit.
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels; // 屏幕宽度（像素）
        int height = metric.heightPixels; // 屏幕高度（像素）
        // decodeFile returns null for a path it cannot decode, and scaleBitmap passes that null
        // through.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        bitmap = scaleBitmap(bitmap, width, height);
        zoomView.setImageBitmap(bitmap);

    }

    @Event({R.id.ib_preview_close, R.id.btn_preview_complete})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_preview_close:
                finish();
                // An enter animation of 0 means none. Only the exit slide is played.
                overridePendingTransition(0, R.anim.activity_translate_out);
                break;
            // The complete button does exactly what close does.
            case R.id.btn_preview_complete:
                finish();
                overridePendingTransition(0, R.anim.activity_translate_out);
                break;
        }
    }

}
