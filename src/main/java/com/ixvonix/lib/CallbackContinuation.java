package com.ixvonix.lib;

/**
 * Runs $callback once with a null argument when resumed.
 */
public final class CallbackContinuation extends Vo0 implements aE {
    public final WD $callback;

    public CallbackContinuation(WD function, yl continuation) {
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
        CallbackContinuation lambda = (CallbackContinuation) create((Zl) coroutineScope, (yl) continuation);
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
