/*
 * Continuation for a suspended emit call; when resumed it stores the result, flags label and calls
 * emit on the stored collector again, passing itself as continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object lastValue;
    public FlowCollector collectorFlow;
    public final FlowCollector flow;

    public EmitContinuation(FlowCollector flow, Continuation uCont) {
        super(uCont);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object diagResult) {
        this.result = diagResult;
        // Setting the sign bit of label tells the emit state machine it is being resumed rather
        // than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
