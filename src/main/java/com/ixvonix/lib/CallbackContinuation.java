package com.ixvonix.lib;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs $callback once with a null argument when resumed.
 */
public final class CallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;

    public CallbackContinuation(Function1 function, yl continuation) {
        super(2, continuation);
        this.$callback = function;
    }

    @Override
    public final yl create(Object obj, yl continuation) {
        return new CallbackContinuation(this.$callback, continuation);
    }

    /**
     * Builds a fresh instance per call, runs its body at once and always returns qw0.a.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CallbackContinuation lambda = (CallbackContinuation) create((CoroutineScope) coroutineScope, (yl) continuation);
        qw0 unit = qw0.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y4.w(obj);
        this.$callback.invoke(null);
        return qw0.a;
    }
}
