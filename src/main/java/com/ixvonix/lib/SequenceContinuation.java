/*
 * Holds the state of a suspending call into BriefTracker: the value it resumed with, a state
 * label, and an iterator kept across suspension points.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SequenceContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Iterator iterator;

    public SequenceContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resumed, so the callee reuses it rather than
        // wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return BriefTracker.u(null, this);
    }
}
