package com.ixvonix.lib;

/**
 * Coroutine body that passes the stored string to collector once.
 */
public final class ChannelUpdateLambda extends SuspendLambda implements Function2 {
    public final Function1 collector;
    public final String value;

    public ChannelUpdateLambda(Function1 callback, String str, Continuation continuation) {
        super(2, continuation);
        this.collector = callback;
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChannelUpdateLambda(this.collector, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh copy. The body never suspends, so it finishes before Unit is
        // returned.
        ChannelUpdateLambda lambda = (ChannelUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.w(obj);
        this.collector.invoke(this.value);
        return Unit.a;
    }
}
