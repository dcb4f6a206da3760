/*
 * Kotlin continuation for a suspended emit on a SharedFlowEmitter: on resume it records the
 * incoming result, flags the state as resuming and calls emit again with itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public SharedFlowEmitter resultSink;
    public Object result;
    public int resumeState;
    public final SharedFlowEmitter flow;

    public EmitContinuation2(SharedFlowEmitter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entering emit, which receives it only through this
        // object.
        this.result = result;
        // high bit marks that the suspended call is being resumed
        this.resumeState |= Integer.MIN_VALUE;
        // The emitted value argument is null here; only this object, with its stored result and
        // flagged state, goes back into emit.
        return this.flow.emit(null, this);
    }
}
