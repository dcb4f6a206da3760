package com.ixvonix.lib;

public final class ContinuationState extends ContinuationImpl {

    public ContinuationState(Continuation2 completion) {
        super(completion);
    }

    public Object result;
    public int label;
    public EmitTarget owner;
    public Throwable throwable;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ContextUtils.runSuspending(null, null, null, this);
    }
}
