/*
 * Forwards an error from a single-file compression subscription to the CompressListener's onError;
 * Luban.launchForFile subscribes it as the error handler.
 */
package app.compress;

import rx.functions.Action1;

class CompressErrorConsumer implements Action1<Throwable> {
  final CompressListener listener;
  final Luban luban;

  CompressErrorConsumer(Luban luban, CompressListener listener) {
    this.luban = luban;
    this.listener = listener;
  }

  @Override
  public void call(Throwable throwable) {
    listener.onError(throwable);
  }
}
