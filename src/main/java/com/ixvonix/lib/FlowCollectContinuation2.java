/*
 * Resume point for a suspended emit on the wrapped collector: it stores the resumed result, sets
 * label's sign bit to mark a resumption, and calls emit again with a null value and itself as
 * continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation used while suspended in {@link ValueCollector#emit}.
 */
public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public final FlowCollector flow;
    public int label;

    public FlowCollectContinuation2(FlowCollector function2, Continuation continuation2) {
        super(continuation2);
        this.flow = function2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
