/*
 * Observable that gives each subscriber a SafeEmitter and lets the SectionPainter push items
 * through it. The emitter reaches onSubscribe before drawSections runs, so the subscriber can
 * dispose before any item arrives. A non-fatal throw from drawSections reaches the subscriber's
 * onError once, after which the emitter is disposed. If the emitter was already disposed, the
 * error goes to RxJavaPlugins.onError instead, and throwIfFatal rethrows fatal errors.
 */
package com.ixvonix.lib;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SafeObservable extends Observable {
   public final SectionPainter source;

   public SafeObservable(SectionPainter source) {
      super();
      this.source = source;
   }

   @Override
   public final void subscribeActual(io.reactivex.Observer observer) {
      SafeEmitter emitter = new SafeEmitter(observer);
      observer.onSubscribe(emitter);

      try {
         this.source.drawSections(emitter);
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         if (!emitter.isDisposed()) {
            try {
               // The finally block disposes the emitter even if the subscriber's onError itself
               // throws.
               emitter.downstream.onError(e);
            } finally {
               DisposableHelper.dispose(emitter);
            }
         } else {
            io.reactivex.plugins.RxJavaPlugins.onError(e);
         }
      }

   }

}
