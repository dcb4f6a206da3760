/*
 * Holds the suspension state for TakeWhileCollector.emit. Resuming stores the result, sets the top
 * bit of label as a marker and calls emit again with this continuation, so emit resumes from its
 * saved state.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final TakeWhileCollector flow;
    public TakeWhileCollector pendingFlow;
    public int label;
    public Object lastResult;
    public Object result;

    public FlowCollectContinuation(TakeWhileCollector takeWhileCollector, Continuation completion) {
        super(completion);
        this.flow = takeWhileCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
