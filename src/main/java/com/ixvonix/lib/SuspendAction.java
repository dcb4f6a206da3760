package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class SuspendAction extends kotlinx.coroutines.AbstractCoroutine<Object> implements ValueSource2 {
    /** The image loader's role (MemoryTrimCallbacks' owner): its memory caches (MemoryCaches), built on first use. */
    public kotlin.Lazy memoryCaches;

    @Override
    public final Object fetch(Continuation continuation) {
        // Whatever awaitValue returns, including a suspension marker, is passed through unchanged.
        Object result = awaitInternal(continuation);
        return result;
    }

    public SuspendAction(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, true, z);
    }

    @Override
    public final Object getCurrent() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }
}
