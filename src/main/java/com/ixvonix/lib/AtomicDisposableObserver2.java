/*
 * Passes every event from an upstream RxJava source straight to a downstream Observer. The
 * upstream Disposable is kept in its own atomic slot, so disposing this observer also cuts the
 * subscription.
 */
package com.ixvonix.lib;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver2 extends AtomicReference
    implements Observer, Disposable {

  private static final long serialVersionUID = 8094547886072529208L;
  public final Observer downstream;
  public final AtomicReference upstream;

  public AtomicDisposableObserver2(Observer downstream) {
    this.downstream = downstream;
    this.upstream = new AtomicReference<>();
  }

  @Override
  public final void onSubscribe(Disposable d) {
    // setOnce accepts only one Disposable; a second onSubscribe disposes the new one and reports a
    // protocol error through RxJava's plugins.
    DisposableHelper.setOnce(this.upstream, d);
  }

  @Override
  public final boolean isDisposed() {
    // Disposal state is read from this object's own reference, which only dispose() sets, not from
    // the upstream slot.
    return DisposableHelper.isDisposed((Disposable) get());
  }

  @Override
  public final void dispose() {
    DisposableHelper.dispose(this.upstream);
    DisposableHelper.dispose(this);
  }

  @Override
  public final void onNext(Object t) {
    this.downstream.onNext(t);
  }

  @Override
  public final void onError(Throwable t) {
    this.downstream.onError(t);
  }

  @Override
  public final void onComplete() {
    this.downstream.onComplete();
  }
}
