/*
 * Saves the state of a suspended runSuspending call; on resume it stores the result, sets label's
 * sign bit so runSuspending reuses this object, and re-enters that function.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public ContinuationState(Continuation completion) {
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
