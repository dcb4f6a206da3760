/*
 * Coroutine lambda that calls the stored success callback once when it runs and finishes with
 * Unit. invoke builds a fresh copy bound to the given completion and runs it at once with Unit as
 * the result.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SuccessContinuation2 extends SuspendLambda implements SuspendFunction2 {
   public final SuccessListener successCallback;

   public SuccessContinuation2(SuccessListener successCallback, Continuation completion) {
      super(2, completion);
      this.successCallback = successCallback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; each copy carries only the callback and the new completion.
      return new SuccessContinuation2(this.successCallback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SuccessContinuation2)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result throws here, so onSuccess runs only on a successful resume.
      ResultKt.throwOnFailure(result);
      this.successCallback.onSuccess();
      return Unit.INSTANCE;
   }
}
