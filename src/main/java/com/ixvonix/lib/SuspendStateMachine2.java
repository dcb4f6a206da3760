/*
 * Continuation frame that keeps the copy-stream loop's locals across suspensions: a cursor, a
 * channel, counts, start and end times and a pending value. On resume it saves the result, sets
 * the sign bit of label and calls the loop again with null and zero arguments along with this
 * frame.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {

    public Object cursor;
    public Channel stream;
    public int count;
    public long endTime;
    public long startTime;
    public int index;
    public Object pending;
    public Object result;
    public int label;

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BarcodeWriter.copyStreamLoop(null, null, 0L, this);
    }
}
