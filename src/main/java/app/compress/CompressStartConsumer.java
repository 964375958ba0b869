package app.compress;

import reactive.functions.Consumer;

/**
 * The Long value is ignored. Only the start signal reaches the listener.
 */
class CompressStartConsumer implements Consumer<Long> {
  final CompressListener listener;
  final Luban luban;

  CompressStartConsumer(Luban luban, CompressListener listener) {
    this.luban = luban;
    this.listener = listener;
  }

  @Override
  public void accept(Long aLong) {
    listener.onStart();
  }
}
