/*
 * Combines several compression results into one list: each argument is cast to File and added in
 * argument order, so a non-File argument throws ClassCastException.
 */
package app.compress;

import rx.functions.FuncN;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class FileListCollector implements FuncN<List<File>> {
  final Compressor compressor;

  FileListCollector(Compressor compressor) {
    this.compressor = compressor;
  }

  @Override
  public List<File> call(Object... result) {
    final List<File> files = new ArrayList<>(result.length);
    for (Object o : result) {
      files.add((File) o);
    }
    return files;
  }
}
