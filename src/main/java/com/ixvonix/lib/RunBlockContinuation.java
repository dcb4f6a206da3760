/*
 * Coroutine body that calls its Function1 once with a null argument and then completes. invoke
 * makes a fresh copy through create and runs invokeSuspend directly with Unit, which works because
 * the body never suspends.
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

public final class RunBlockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 block;

    public RunBlockContinuation(Function1 onStart, Continuation completion) {
        super(2, completion);
        block = onStart;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; every copy shares the same block.
        return new RunBlockContinuation(block, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RunBlockContinuation continuation = (RunBlockContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resume value carries a failure, before the block runs.
        ResultKt.throwOnFailure($result);
        Function1 action = block;
        action.invoke(null);
        return Unit.INSTANCE;
    }
}
