/*
 * A Kotlin coroutine lambda that, when run, passes one fixed string to a stored one-argument
 * function and returns Unit. create makes a fresh copy bound to a new continuation, as the
 * coroutine machinery requires. invoke builds that copy and runs its body straight away.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Each call runs on a fresh instance, so one lambda object can be invoked repeatedly
        // without sharing state between runs.
        ChannelUpdateLambda lambda = (ChannelUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed result holds a failure, it is rethrown here before the collector is
        // called.
        ResultKt.throwOnFailure(obj);
        this.collector.invoke(this.value);
        return Unit.INSTANCE;
    }
}
