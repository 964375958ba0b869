/*
 * Encodes a string as a square ZXing QR code and paints it into an ARGB bitmap, one pixel per
 * matrix module.
 */
package app.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public final class QrCodeUtil {

    public static Bitmap createQrBitmap(String content, int size) throws WriterException {
        Hashtable<EncodeHintType, String> hints = new Hashtable<>();
        // The UTF-8 hint makes non-ASCII content, such as Chinese text, encode as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

        BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        // Width and height are read back from the matrix instead of assuming the requested size.
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();

        // Unset modules keep the array default 0, which is fully transparent, so only the dark
        // modules are drawn; the index is row-major, y * width + x.
        int[] pixels = new int[width * height];
        // 按照二维码的算法，逐个生成二维码的图片
        // 两个for循环是图片横列扫描的结果
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y))
                    pixels[y * width + x] = 0xff000000;
            }
        }
        // 生成二维码图片的格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
