/*
 * Represents the idle buffer state as one shared instance built from the default empty buffer and
 * lease, printed as IDLE(empty).
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;

public final class IdleBufferHolder extends BufferState {
    public static final IdleBufferHolder IDLE = new IdleBufferHolder(BufferDefaults.EMPTY_BUFFER, BufferDefaults.EMPTY_LEASE);

    public IdleBufferHolder(ByteBuffer byteBuffer, BufferLease bufferLease) {
        super(byteBuffer, bufferLease);
    }

    @Override
    public final String toString() {
        return "IDLE(empty)";
    }
}
