package com.ixvonix.lib;

public final class CollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public ValueCollector collector;
    public final MultiTypeHandler flow;

    public CollectContinuation2(MultiTypeHandler flow, Continuation2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
