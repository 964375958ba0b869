package app.compress;

import reactive.functions.Consumer;

/**
 * Forwards a list compression failure unchanged to the listener's onError.
 */
class FileListErrorConsumer implements Consumer<Throwable> {
  final FileListListener listener;
  final Luban luban;

  FileListErrorConsumer(Luban luban, FileListListener listener) {
    this.luban = luban;
    this.listener = listener;
  }

  @Override
  public void accept(Throwable throwable) {
    listener.onError(throwable);
  }
}
