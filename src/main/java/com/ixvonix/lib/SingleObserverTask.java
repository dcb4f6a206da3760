/*
 * Subscribes a Single when run and relays its success or error to the wrapped observer. The
 * instance itself stores the upstream subscription as its AtomicReference value; dispose cancels
 * both that and taskDisposable, while isDisposed looks only at the upstream reference.
 */
package com.ixvonix.lib;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserverTask extends AtomicReference implements SingleObserver, Disposable, Runnable {
   private static final long serialVersionUID = 7000911171163930287L;
   public final SingleObserver observer;
   public final Single source;
   public final Yh0 taskDisposable;

   public SingleObserverTask(SingleObserver observer, Single source) {
      this.observer = observer;
      this.source = source;
      this.taskDisposable = new Yh0();
   }

   @Override
   public void onSubscribe(Disposable d) {
      // setOnce keeps only the first subscription; a later one is disposed and reported as a
      // protocol violation.
      DisposableHelper.setOnce(this, d);
   }

   @Override
   public boolean isDisposed() {
      return DisposableHelper.isDisposed((Disposable)this.get());
   }

   @Override
   public void dispose() {
      DisposableHelper.dispose(this);
      DisposableHelper.dispose(this.taskDisposable);
   }

   @Override
   public void onError(Throwable e) {
      this.observer.onError(e);
   }

   @Override
   public void onSuccess(Object value) {
      this.observer.onSuccess(value);
   }

   @Override
   public void run() {
      // Subscription happens on whichever thread executes this Runnable.
      this.source.subscribe(this);
   }
}
