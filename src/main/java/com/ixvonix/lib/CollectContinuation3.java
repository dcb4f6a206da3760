/*
 * Holds the state of a suspended BooleanStateFlow.collect call: the L$ fields keep its locals
 * between suspensions, and label records where it resumes.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectContinuation3 extends ContinuationImplBase {
    public BooleanStateFlow L$0;
    public CollectorHandle L$1;
    public CollectState L$2;
    public CollectSlot L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final BooleanStateFlow this$0;

    public CollectContinuation3(BooleanStateFlow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label so that collect, re-entered with this same object, can tell
        // it is resuming.
        this.label |= Integer.MIN_VALUE;
        this.this$0.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
