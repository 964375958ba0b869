/*
 * Calls the FileListListener's onStart when launchForList's observable receives a request; the
 * requested count passed in is ignored.
 */
package app.compress;

import rx.functions.Action1;

class FileListStartConsumer implements Action1<Long> {
  final FileListListener listener;
  final Luban luban;

  FileListStartConsumer(Luban luban, FileListListener listener) {
    this.luban = luban;
    this.listener = listener;
  }

  @Override
  public void call(Long aLong) {
    listener.onStart();
  }
}
