/*
 * Acts as a continuation for EventProgressViewModel.getEventKey: on resume it stores the result
 * and calls getEventKey again with itself, so the call picks up from its saved label.
 */
package com.ixvonix.lib;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Analytics holder;
    public Object result;
    public int label;
    public final EventProgressViewModel owner;

    public SuspendContinuation3(EventProgressViewModel eventProgressViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = eventProgressViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, which tells it apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getEventKey(this);
    }
}
