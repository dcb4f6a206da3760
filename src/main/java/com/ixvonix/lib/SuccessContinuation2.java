package com.ixvonix.lib;

/**
 * Two-argument suspend lambda whose only work is to call the success callback once.
 */
public final class SuccessContinuation2 extends SuspendLambda implements SuspendFunction2 {
   public final SuccessListener successCallback;

   public SuccessContinuation2(SuccessListener successCallback, Continuation2 completion) {
      super(2, completion);
      this.successCallback = successCallback;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // Each invocation gets a fresh instance that shares the same callback.
      return new SuccessContinuation2(this.successCallback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SuccessContinuation2)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, so onSuccess runs only when the result holds no failure.
      ResultKt.throwOnFailure(result);
      this.successCallback.onSuccess();
      return Unit.INSTANCE;
   }
}
