/*
 * Hands the compressed File to the CompressListener's onSuccess; launchForFile subscribes it after
 * observeOn, so it runs on the main thread.
 */
package app.compress;

import rx.functions.Action1;

import java.io.File;

class FileSuccessConsumer implements Action1<File> {
  final CompressListener listener;
  final Luban luban;

  FileSuccessConsumer(Luban luban, CompressListener listener) {
    this.luban = luban;
    this.listener = listener;
  }

  @Override
  public void call(File file) {
    listener.onSuccess(file);
  }
}
