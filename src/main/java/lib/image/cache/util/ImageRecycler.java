package lib.image.cache.util;

import java.io.File;
import java.util.Locale;

/**
 * Removes image files and measures the space they take.
 */
public class ImageRecycler {

    /**
     * Deletes the files in a folder and keeps the folder.
     */
    public static void recycle(String dir) {
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    recycle(file.getPath());
                }
                file.delete();
            }
        }
    }

    public static boolean deleteImage(String path) {
        return new File(path).delete();
    }

    /**
     * Bytes taken by a file or a folder with all it holds; 0 for null.
     */
    public static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * A size in bytes as text, e.g. "512B", "1.50KB", "2.25MB".
     */
    public static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + "B" : String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
