/*
 * Pairs a continuation with a separately supplied context. resumeWith forwards each result to the
 * wrapped continuation, and getContext returns the stored context rather than the wrapped one's.
 * getCallerFrame hands on the wrapped continuation when it implements CallerFrame.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper implements Continuation, CallerFrame {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation continuation2, CoroutineContext coroutineContext) {
        this.continuation = continuation2;
        this.context = coroutineContext;
    }

    @Override // com.ixvonix.lib.CallerFrame
    public CallerFrame getCallerFrame() {
        Continuation continuation2 = this.continuation;
        // Returning null here ends any walk up the caller frames at this wrapper.
        if (continuation2 instanceof CallerFrame) {
            return (CallerFrame) continuation2;
        }
        return null;
    }

    @Override // com.ixvonix.lib.Continuation2
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override // com.ixvonix.lib.Continuation2
    public void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}
