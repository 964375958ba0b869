// Stands in for xUtils 3 (org.xutils): loads a picture (http(s) URL, assets:// name, file path, or file: URL read as the
// path after "file:") on a worker thread and shows it on the main thread, with the options' loading and failure drawables.
package org.xutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import org.xutils.common.util.LogUtil;
import org.xutils.image.ImageOptions;

public class ImageManager {
    /** The last url bound to each view; a load that finishes after a newer bind is dropped. */
    private final Map<ImageView, String> bound = new WeakHashMap<>();

    public void bind(ImageView view, String url) {
        bind(view, url, null);
    }

    public void bind(ImageView view, String url, ImageOptions options) {
        bound.put(view, url);
        if (options != null && options.loadingDrawableId != 0) {
            view.setImageResource(options.loadingDrawableId);
        }
        HttpManager.EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(load(url), options);
            } catch (Exception e) {
                LogUtil.d(url + " " + e);
            }
            Bitmap loaded = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (bound.get(view) != url) {
                    return;
                }
                if (loaded != null) {
                    if (options != null && options.imageScaleType != null) {
                        view.setScaleType(options.imageScaleType);
                    }
                    view.setImageBitmap(loaded);
                } else if (options != null && options.failureDrawableId != 0) {
                    view.setImageResource(options.failureDrawableId);
                }
            });
        });
    }

    private static byte[] load(String url) throws IOException {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return HttpManager.read(HttpManager.open(url, 15000).getInputStream());
        }
        if (url.startsWith("assets://")) {
            return HttpManager.read(x.app().getAssets().open(url.substring("assets://".length())));
        }
        return HttpManager.read(new FileInputStream(url.startsWith("file:") ? url.substring("file:".length()) : url));
    }

    /** Decodes reduced (inSampleSize) but no smaller than the options' size; the view's scale type fits it. */
    private static Bitmap decode(byte[] data, ImageOptions options) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        if (options != null && options.width > 0 && options.height > 0) {
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            decodeOptions.inSampleSize = Math.max(1, Math.min(decodeOptions.outWidth / options.width,
                    decodeOptions.outHeight / options.height));
            decodeOptions.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
    }
}
