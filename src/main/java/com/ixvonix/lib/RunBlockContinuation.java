package com.ixvonix.lib;

public final class RunBlockContinuation extends SuspendLambda implements Function2 {

    public final Function1 block;

    public RunBlockContinuation(Function1 onStart, Continuation2 completion) {
        super(2, completion);
        block = onStart;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new RunBlockContinuation(block, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RunBlockContinuation continuation = (RunBlockContinuation) create((CoroutineScope) p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Function1 action = block;
        action.invoke(null);
        return Unit.INSTANCE;
    }
}
