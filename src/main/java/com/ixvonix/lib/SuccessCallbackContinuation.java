/*
 * Runs a coroutine body that notifies CloudSyncManager about all local types and then calls the
 * stored success listener. create copies the listener into a fresh instance for each run. invoke
 * builds that instance and runs its body straight away with Unit. The body contains no suspension
 * point, so it completes within that single call.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuccessCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuccessListener $callback;

    public SuccessCallbackContinuation(SuccessListener $callback, Continuation $completion) {
        super(2, $completion);
        this.$callback = $callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuccessCallbackContinuation(this.$callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first parameter is cast to CoroutineScope and the second to Continuation. invoke
        // ignores what invokeSuspend returns and always returns Unit.
        SuccessCallbackContinuation continuation = (SuccessCallbackContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resume value is rethrown here before any notification, so the
        // listener is not called on failure.
        ResultKt.throwOnFailure(object);
        CloudSyncManager.notifyAllLocalTypes();
        // The listener runs only after notifyAllLocalTypes returns, so if that call throws,
        // onSuccess is skipped.
        this.$callback.onSuccess();
        return Unit.INSTANCE;
    }
}
