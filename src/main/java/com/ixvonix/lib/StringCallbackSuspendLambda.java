/*
 * Suspend lambda that passes a fixed string to a ValueConsumer when it runs. It has no suspension
 * point, so each run completes synchronously and yields Unit.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StringCallbackSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValueConsumer callback;
    public final String value;

    public StringCallbackSuspendLambda(ValueConsumer valueConsumer, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = valueConsumer;
        this.value = str;
    }

    /**
     * Builds a new instance with the same callback and value, bound to the given continuation, as
     * the coroutine machinery requires for every start.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StringCallbackSuspendLambda(this.callback, this.value, continuation);
    }

    /**
     * Casts the first argument to CoroutineScope and the second to Continuation, runs the new
     * instance at once with Unit as its resume value, and returns Unit without awaiting anything.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringCallbackSuspendLambda stringCallbackSuspendLambda = (StringCallbackSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stringCallbackSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * A failed Result passed in as obj is rethrown before the callback runs, so the consumer sees
     * only successful resumes.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
