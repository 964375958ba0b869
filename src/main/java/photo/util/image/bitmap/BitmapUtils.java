/*
 * Thin wrappers over BitmapFactory and Bitmap: decode a file at full size, scale to exact pixels.
 */
package photo.util.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }
}
