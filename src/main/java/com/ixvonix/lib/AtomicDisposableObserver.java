/*
 * Relays success, error and completion events unchanged to a downstream observer. It holds its own
 * upstream Disposable in the AtomicReference it extends. dispose releases that reference and the
 * SequentialDisposable together, but isDisposed looks only at the reference.
 */
package com.ixvonix.lib;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver extends AtomicReference implements SuccessObserver, Disposable {
   private static final long serialVersionUID = 8571289934935992137L;
   public final AtomicReference downstream;
   public final SequentialDisposable disposables;

   public AtomicDisposableObserver(SuccessObserver downstream) {
      // The downstream must be both a SuccessObserver and an AtomicReference. It is cast to
      // AtomicReference here and cast back to SuccessObserver each time an event is forwarded.
      this.downstream = (AtomicReference) downstream;
      this.disposables = new SequentialDisposable();
   }

   @Override
   public final void replace(Disposable disposable) {
      // RxJava's replace swaps in the new Disposable without disposing the old one. If this
      // observer is already disposed, it disposes the new one instead.
      DisposableHelper.replace(this, disposable);
   }

   @Override
   public final boolean isDisposed() {
      return DisposableHelper.isDisposed((Disposable) this.get());
   }

   @Override
   public final void dispose() {
      DisposableHelper.dispose(this);
      DisposableHelper.dispose(this.disposables);
   }

   @Override
   public final void onComplete() {
      ((SuccessObserver) this.downstream).onComplete();
   }

   @Override
   public final void onError(Throwable error) {
      ((SuccessObserver) this.downstream).onError(error);
   }

   @Override
   public final void onSuccess(Object value) {
      ((SuccessObserver) this.downstream).onSuccess(value);
   }
}
