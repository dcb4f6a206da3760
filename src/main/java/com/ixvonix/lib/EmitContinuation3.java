/*
 * Continuation frame for the collector's suspending emit: on resume it stores the result, sets the
 * sign bit of label, and calls emit again with a null value and itself, so the state machine
 * continues from its saved point.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl  {
    public final SuspendingCollector collector;
    public int label;

    public EmitContinuation3(SuspendingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public Object result;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
