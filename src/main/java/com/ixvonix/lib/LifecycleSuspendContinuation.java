package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;

public final class LifecycleSuspendContinuation extends ContinuationImpl {
    public Lifecycle lifecycle;
    public MutableState2 scope;
    public Object result;
    public int suspendState;

    public LifecycleSuspendContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits: a suspendState of 1 becomes
        // Integer.MIN_VALUE + 1.
        suspendState = suspendState | (Integer.MIN_VALUE);
        return AppUtils4.awaitStarted(null, this);
    }
}
