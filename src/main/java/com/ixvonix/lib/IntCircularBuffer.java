package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;

public final class IntCircularBuffer extends BufferedFlow implements ValueProvider2 {
    @Override // com.ixvonix.lib.ValueProvider2
    public final Object getValue() {
        Integer integer;
        synchronized (this) {
            Object[] buffer = this.buffer;
            Intrinsics.checkNotNull(buffer);
            // last element of the ring buffer
            integer = ((Number) buffer[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue();
        }
        return integer;
    }

    /**
     * Reading the last value and emitting it plus delta happen under one lock, so concurrent calls
     * on this object cannot interleave.
     */
    public final void addToLast(int delta) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            Intrinsics.checkNotNull(buffer);
            emitValue(((Number) buffer[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue() + delta);
        }
    }

    public IntCircularBuffer(int initialCapacity, int extraCapacity, BufferOverflow overflowPolicy) {
        super(initialCapacity, extraCapacity, overflowPolicy);
    }
}
