/*
 * Continuation object for SuspendOwner.run: the spilled and Ref fields keep locals across
 * suspension, and label records where to resume.
 */
package com.ixvonix.lib;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public int label;

    public SuspendOwner spilledOwner;

    public ImageRequestOptions spilledOptions;

    public Object spilledFirst;

    public Object spilledSecond;

    public Ref.ObjectRef firstState;

    public Ref.ObjectRef secondState;

    public Ref.ObjectRef thirdState;

    public Ref.ObjectRef fourthState;

    public Object result;

    public final SuspendOwner owner;

    public SuspendStateMachine3(SuspendOwner suspendOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption for run, which is
        // re-entered with null arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.run(this.owner, null, null, null, null, this);
    }
}
