/*
 * Resumes a suspended BufferedFlow.collect. invokeSuspend stores the incoming result, sets the top
 * bit of state, and calls source.collect again, passing null for the collector and this
 * continuation, so collect continues from the fields kept here.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl
{
    public Object result;
    public FlowCollector pendingCollector;
    public BufferedFlow collectorTarget;
    public int state;
    public final BufferedFlow source;

    public CollectContinuation (BufferedFlow bufferedflow, Continuation continuation2)
    {
        super (continuation2);
        source = bufferedflow;
    }

    @Override
    public final Object invokeSuspend (Object obj)
    {
        result = obj;
        state |= 0x80000000;
        return source.collect (null, this);
    }
}
