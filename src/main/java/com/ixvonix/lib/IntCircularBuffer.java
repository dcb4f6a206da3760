package com.ixvonix.lib;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A shared flow of ints whose value is the last one emitted.
 */
public final class IntCircularBuffer implements ValueProvider2 {
    private final MutableSharedFlow flow;

    @Override // com.ixvonix.lib.ValueProvider2
    public final Object getValue() {
        Integer integer;
        synchronized (this) {
            // last element of the replay buffer, or 0 while nothing has been emitted yet
            List replay = flow.getReplayCache();
            integer = replay.isEmpty() ? 0 : ((Number) replay.get(replay.size() - 1)).intValue();
        }
        return integer;
    }

    /**
     * Reading the last value and emitting it plus delta happen under one lock, so concurrent calls
     * on this object cannot interleave.
     */
    public final void addToLast(int delta) {
        synchronized (this) {
            flow.tryEmit(((Number) getValue()).intValue() + delta);
        }
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public IntCircularBuffer(int initialCapacity, int extraCapacity, BufferOverflow overflowPolicy) {
        this.flow = SharedFlowKt.MutableSharedFlow(initialCapacity, extraCapacity, overflowPolicy);
    }
}
