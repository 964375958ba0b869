/*
 * compressFile runs one file's work as an Observable on the io scheduler, and compressFiles builds
 * one such stream per file and zips them. Zipping waits for every stream, so FileListCollector
 * gets the results in input order. compressWith does the work for one file. It reads the picture
 * bounds, picks limits by gear and decodes at a power-of-two sample size. It then scales and
 * rotates by the EXIF orientation, re-encodes in options.format at falling quality until the size
 * fits, and writes the bytes into options.cacheDir.
 */
package app.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Compresses pictures off the main thread by gear: 1 keeps them within 720 x 1280 and 60 KB, 3 (the
 * default) within 1280 pixels and a size that grows with the picture, 4 within the options' own
 * limits; any other gear leaves the file as it is.
 */
class Compressor {
    static final int FIRST_GEAR = 1;
    static final int THIRD_GEAR = 3;
    static final int CUSTOM_GEAR = 4;

    final CompressOptions options;

    Compressor(CompressOptions options) {
        this.options = options;
    }

    Observable<File> compressFile(File file) {
        return Observable.fromCallable(new SingleFileCompressCallable(this, file)).subscribeOn(Schedulers.io());
    }

    Observable<List<File>> compressFiles(List<File> files) {
        List<Observable<File>> streams = new ArrayList<>();
        for (File file : files) {
            streams.add(Observable.fromCallable(new SingleFileCompressCallable(this, file)).subscribeOn(Schedulers.io()));
        }
        // Zip emits once, after every stream has produced its result; an error in any stream ends
        // the zipped stream with that error.
        return Observable.zip(streams, new FileListCollector(this));
    }

    File compressWith(int gear, File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        int maxWidth;
        int maxHeight;
        long maxKb;
        if (gear == FIRST_GEAR) {
            // Gear 1 keeps the long side within 1280: a portrait 3000 x 4000 picture gets limits
            // 720 x 1280, a landscape one 1280 x 720, and a square one counts as landscape.
            maxWidth = width < height ? 720 : 1280;
            maxHeight = width < height ? 1280 : 720;
            maxKb = 60;
        } else if (gear == THIRD_GEAR) {
            maxWidth = 1280;
            maxHeight = 1280;
            // The KB limit grows with the capped area: a 4000 x 3000 picture gives 1280 * 1280 /
            // 5000 = 327 KB, while a 600 x 400 one gives 48, raised to the 60 floor.
            maxKb = Math.max(60, Math.min(width, 1280) * (long) Math.min(height, 1280) / 5000);
        } else if (gear == CUSTOM_GEAR) {
            maxWidth = options.maxWidth > 0 ? options.maxWidth : width;
            maxHeight = options.maxHeight > 0 ? options.maxHeight : height;
            // An unset option keeps the picture's own side, and an unset size falls back to a
            // bound the KB check below cannot exceed.
            maxKb = options.maxSize > 0 ? options.maxSize : Long.MAX_VALUE / 1024;
        } else {
            return file;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        // Doubles the sample size while the next halving would still reach a limit: 4000 x 3000
        // under 1280 x 1280 goes to 2 (4000 / 2 = 2000), then stops, because 1000 and 750 are both
        // below 1280, so it decodes 2000 x 1500.
        while (width / (decode.inSampleSize * 2) >= maxWidth || height / (decode.inSampleSize * 2) >= maxHeight) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), decode);
        // A file that is not a picture fails here, where the full decode returns null.
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        // The scale is capped at 1, so small pictures are not enlarged; 2000 x 1500 under 1280 x
        // 1280 gives min(0.64, 0.853) = 0.64, or 1280 x 960.
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Turns the pixels by the EXIF orientation so the re-encoded file, which carries no EXIF,
        // shows the picture upright.
        matrix.postRotate(rotation(file));
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(options.format, quality, stream);
        // Quality steps down by 6 from 100 (94, 88, ... 10, 4) and stops once it is 6 or below, so
        // the last try is 4 and may still exceed the limit; size / 1024 rounds down, so 60.9 KB
        // passes a 60 KB limit.
        while (stream.size() / 1024 > maxKb && quality > 6) {
            quality -= 6;
            stream.reset();
            bitmap.compress(options.format, quality, stream);
        }
        // The output is named by the current millisecond.
        File out = new File(options.cacheDir, "Luban_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            stream.writeTo(fos);
        }
        return out;
    }

    /**
     * Maps the EXIF orientation tag to degrees; a missing tag and any flipped or transposed
     * orientation give 0.
     */
    private static int rotation(File file) throws IOException {
        switch (new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
