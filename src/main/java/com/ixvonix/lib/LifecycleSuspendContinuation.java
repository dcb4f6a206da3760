/*
 * Carries the suspended state of AppUtils4.awaitStarted: a lifecycle, a shared scope reference,
 * the last result and a state word. Resuming stores the new result and re-enters awaitStarted with
 * this object.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class LifecycleSuspendContinuation extends ContinuationImpl {
    public Lifecycle lifecycle;
    public Ref.ObjectRef scope;
    public Object result;
    public int suspendState;

    public LifecycleSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of suspendState and keeps its other bits, then passes this
        // continuation back into awaitStarted.
        suspendState = suspendState | (Integer.MIN_VALUE);
        return AppUtils4.awaitStarted(null, this);
    }
}
