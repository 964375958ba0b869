/*
 * Wraps compression of one file as a Callable: call() hands the file and the Compressor's
 * configured quality to compressWith, letting IOException propagate.
 */
package app.compress;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

class SingleFileCompressCallable implements Callable<File> {

  final Compressor compressor;
  final File file;

  SingleFileCompressCallable(Compressor compressor, File file) {
    this.compressor = compressor;
    this.file = file;
  }

  @Override
  public File call() throws IOException {
    return compressor.compressWith(compressor.options.quality, file);
  }
}
