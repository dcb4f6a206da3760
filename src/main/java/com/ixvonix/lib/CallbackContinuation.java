/*
 * Wraps a one-argument callback as a two-argument suspend lambda. Running it calls the callback
 * once with null, after first rethrowing the incoming result if that result is a failure. create
 * copies only the callback, so each invoke runs on a new instance.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;

    public CallbackContinuation(Function1 function, Continuation continuation) {
        super(2, continuation);
        this.$callback = function;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackContinuation(this.$callback, continuation);
    }

    /**
     * Builds a fresh instance per call, runs its body at once and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CallbackContinuation lambda = (CallbackContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows the wrapped exception when obj is a failed Result. When obj is
        // Unit, as invoke passes it, execution goes on to the callback.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }
}
