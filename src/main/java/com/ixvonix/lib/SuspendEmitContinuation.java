/*
 * Continuation state for a suspended PreferencesFlowMapper.emit call. When resumed, it stores the
 * result, marks itself in suspendFlags and calls emit again, passing itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEmitContinuation extends ContinuationImpl
{
    public int suspendFlags;
    public Object result;
    public final PreferencesFlowMapper emitter;
    
    public SuspendEmitContinuation(final PreferencesFlowMapper emitter, final Continuation continuation2) {
        super(continuation2);
        this.emitter = emitter;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets the top bit of suspendFlags and keeps the lower bits. emit is called with null in
        // place of an emitted value.
        suspendFlags |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
