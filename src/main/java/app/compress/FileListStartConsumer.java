package app.compress;

import reactive.functions.Consumer;

/**
 * Ignores the Long value and only calls the listener's onStart.
 */
class FileListStartConsumer implements Consumer<Long> {
  final FileListListener listener;
  final Luban luban;

  FileListStartConsumer(Luban luban, FileListListener listener) {
    this.luban = luban;
    this.listener = listener;
  }

  @Override
  public void accept(Long aLong) {
    listener.onStart();
  }
}
