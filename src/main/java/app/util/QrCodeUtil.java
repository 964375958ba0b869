package app.util;

import android.graphics.Bitmap;

import java.util.Hashtable;

public final class QrCodeUtil {

    public static Bitmap createQrBitmap(String content, int size) throws e.f.a.j_2 {
        Hashtable<e.f.a.c_2, String> hints = new Hashtable<>();
        hints.put(e.f.a.c_2.CHARACTER_SET, "utf-8");

        e.f.a.f_2 f = new e.f.a.f_2();
        e.f.a.b.b_2 bitMatrix = f.a(content, e.f.a.a_2.QR_CODE, size, size);
        int width = bitMatrix.c();
        int height = bitMatrix.b();

        int[] pixels = new int[width * height];
        // 按照二维码的算法，逐个生成二维码的图片
        // 两个for循环是图片横列扫描的结果
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.a(x, y))
                    pixels[y * width + x] = 0xff000000;
            }
        }
        // 生成二维码图片的格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
