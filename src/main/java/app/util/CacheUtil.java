package app.util;

import android.content.Context;

import java.io.File;

import lib.image.cache.util.ImageRecycler;

public class CacheUtil {

    public static void clearCache(Context context) {
        ImageRecycler.recycle(context.getCacheDir().getPath());
    }

    public static void clearFiles(Context context) {
        ImageRecycler.recycle(context.getFilesDir().getPath());
    }

    /**
     * Deletes a file or a folder with all it holds; null is skipped.
     */
    public static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        ImageRecycler.recycle(dir.getPath());
        dir.delete();
    }
}
