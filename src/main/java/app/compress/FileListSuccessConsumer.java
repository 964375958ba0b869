/*
 * Hands the compressed file list to the FileListListener's onSuccess; launchForList subscribes it
 * after observeOn, so it runs on the Android main thread.
 */
package app.compress;

import rx.functions.Action1;

import java.io.File;
import java.util.List;

class FileListSuccessConsumer implements Action1<List<File>> {
  final FileListListener listener;
  final Luban luban;

  FileListSuccessConsumer(Luban luban, FileListListener listener) {
    this.luban = luban;
    this.listener = listener;
  }

  @Override
  public void call(List<File> files) {
    listener.onSuccess(files);
  }
}
