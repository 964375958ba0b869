package app.compress;

import reactive.functions.Consumer;

import java.io.File;

/**
 * Forwards a single compressed file to the listener's onSuccess.
 */
class FileSuccessConsumer implements Consumer<File> {
  final CompressListener listener;
  final Luban luban;

  FileSuccessConsumer(Luban luban, CompressListener listener) {
    this.luban = luban;
    this.listener = listener;
  }

  @Override
  public void accept(File file) {
    listener.onSuccess(file);
  }
}
