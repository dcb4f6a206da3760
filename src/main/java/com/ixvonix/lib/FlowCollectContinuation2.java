package com.ixvonix.lib;

/**
 * Continuation used while suspended in {@link ValueCollector#emit}.
 */
public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public final ValueCollector flow;
    public int label;

    public FlowCollectContinuation2(ValueCollector function2, Continuation2 continuation2) {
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
