package com.ixvonix.lib;

/**
 * Coroutine body that refreshes all local sync types and then reports success to the callback.
 */
public final class SuccessCallbackContinuation extends SuspendLambda implements Function2 {
    public final SuccessListener $callback;

    public SuccessCallbackContinuation(SuccessListener $callback, Continuation2 $completion) {
        super(2, $completion);
        this.$callback = $callback;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SuccessCallbackContinuation(this.$callback, completion);
    }

    /**
     * Runs the body at once on a fresh instance and always returns Unit. It never returns the
     * suspended marker.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        SuccessCallbackContinuation continuation = (SuccessCallbackContinuation) create((CoroutineScope) p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CloudSyncManager.notifyAllLocalTypes();
        this.$callback.onSuccess();
        return Unit.INSTANCE;
    }
}
