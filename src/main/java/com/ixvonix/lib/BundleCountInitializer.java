/*
 * This coroutine body reports an analytics event named by tag with a "count" of 0. It builds on
 * the given Bundle, or on a fresh one when that is null. create copies tag and bundle into a new
 * instance for each run, and invoke runs that instance and returns Unit.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BundleCountInitializer extends SuspendLambda implements SuspendFunction2 {
   public final String tag;
   public final Bundle bundle;

   public BundleCountInitializer(Continuation continuation, String tag, Bundle bundle) {
      super(2, continuation);
      this.tag = tag;
      this.bundle = bundle;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new BundleCountInitializer(continuation, this.tag, this.bundle);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      BundleCountInitializer lambda = (BundleCountInitializer)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine resumed with a failure, this rethrows it before anything is reported.
      kotlin.ResultKt.throwOnFailure(result);
      Bundle params = this.bundle;
      if (params == null) {
         params = new Bundle();
      }

      // When the caller passed a Bundle, this writes into that same object, so any earlier "count"
      // in it is overwritten with 0.
      params.putInt("count", 0);
      Analytics.reportEventWithUserType(params, this.tag);
      return Unit.INSTANCE;
   }
}
