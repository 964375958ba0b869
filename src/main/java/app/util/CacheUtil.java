package app.util;

import android.content.Context;

import java.io.File;

public class CacheUtil {

    public static void clearCache(Context context) {
        deleteFiles(context.getCacheDir());
    }

    public static void clearFiles(Context context) {
        deleteFiles(context.getFilesDir());
    }

    /**
     * Deletes a file or a folder with all it holds; null is skipped.
     */
    public static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        deleteFiles(dir);
        dir.delete();
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
    }
}
