package app.compress;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Same body as SingleFileCompressCallable. quality is read at call time, and an IOException
 * propagates.
 */
class SingleFileCompressTask implements Callable<File> {
  final Compressor compressor;
  final File file;

  SingleFileCompressTask(Compressor compressor, File file) {
    this.compressor = compressor;
    this.file = file;
  }

  @Override
  public File call() throws IOException {
    return compressor.compressWith(compressor.options.quality, file);
  }
}
