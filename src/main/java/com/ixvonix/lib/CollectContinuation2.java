/*
 * Holds the suspension state for MultiTypeHandler.collect; on resume it stores the result and
 * calls collect again with itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final MultiTypeHandler flow;

    public CollectContinuation2(MultiTypeHandler flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells collect that it is resuming this continuation, not starting a
        // fresh call.
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
