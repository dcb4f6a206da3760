package com.ixvonix.lib;

public final class EmitContinuation extends ContinuationImpl {
    public TakeWhileCollector flow;
    public Object result;
    public int label;
    public Object tail;
    public final TakeWhileCollector collector;

    public EmitContinuation(TakeWhileCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so emit continues from its saved
        // state.
        this.label |= Integer.MIN_VALUE;
        outcome = this.collector.emit(null, this);
        return outcome;
    }
}
