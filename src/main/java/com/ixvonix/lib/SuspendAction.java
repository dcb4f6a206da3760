package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class SuspendAction extends BaseSuspendable implements ValueSource2 {
    @Override
    public final Object fetch(Continuation continuation) {
        // Whatever awaitValue returns, including a suspension marker, is passed through unchanged.
        Object result = awaitValue(continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public SuspendAction(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}
