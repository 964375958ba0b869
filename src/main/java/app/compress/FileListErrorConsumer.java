/*
 * Forwards an error from a multi-file compression subscription to the FileListListener's onError;
 * Luban.launchForList subscribes it as the error handler.
 */
package app.compress;

import rx.functions.Action1;

class FileListErrorConsumer implements Action1<Throwable> {
  final FileListListener listener;
  final Luban luban;

  FileListErrorConsumer(Luban luban, FileListListener listener) {
    this.luban = luban;
    this.listener = listener;
  }

  @Override
  public void call(Throwable throwable) {
    listener.onError(throwable);
  }
}
