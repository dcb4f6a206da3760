/*
 * Continuation frame for the invoker's execute: resuming stores the result, sets the sign bit of
 * label, and re-enters execute with this frame so execution continues from the saved state.
 */
package com.ixvonix.lib;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public SuspendInvoker delegate;
    public Object result;
    public int label;
    public final SuspendInvoker invoker;

    public SuspendContinuation4(SuspendInvoker invoker, ContinuationImpl continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.execute(this);
    }
}
