package app.compress;

import reactive.functions.Consumer;

/**
 * Passes the throwable to the listener's onError unchanged.
 */
class CompressErrorConsumer implements Consumer<Throwable> {
  final CompressListener listener;
  final Luban luban;

  CompressErrorConsumer(Luban luban, CompressListener listener) {
    this.luban = luban;
    this.listener = listener;
  }

  @Override
  public void accept(Throwable throwable) {
    listener.onError(throwable);
  }
}
