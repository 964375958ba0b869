/*
 * Calls the CompressListener's onStart when launchForFile's observable receives a request; the
 * requested count passed in is ignored.
 */
package app.compress;

import rx.functions.Action1;

class CompressStartConsumer implements Action1<Long> {
  final CompressListener listener;
  final Luban luban;

  CompressStartConsumer(Luban luban, CompressListener listener) {
    this.luban = luban;
    this.listener = listener;
  }

  @Override
  public void call(Long aLong) {
    listener.onStart();
  }
}
