/*
 * Holds the settings a Compressor reads: output format, quality, cache directory, and the width,
 * height and size limits.
 */
package app.compress;

import android.graphics.Bitmap;

import java.io.File;

class CompressOptions {

  Bitmap.CompressFormat format;
  int quality;
  File cacheDir;

  /**
   * These limits stay 0 unless set through Luban's setMaxWidth, setMaxHeight and setMaxSize.
   */
  int maxWidth;
  int maxHeight;
  int maxSize;

  CompressOptions(File cacheDir) {
    format = Bitmap.CompressFormat.JPEG;
    quality = 3;
    this.cacheDir = cacheDir;
  }
}
