/*
 * Pools PooledBuffer wrappers whose ByteBuffers are borrowed from and released back to the shared
 * BufferPools.bufferPool: createInstance borrows a buffer and wraps it, and recycle releases the
 * wrapped buffer.
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class ByteBufferPool extends BufferPoolBase {
    @Override
    public final void recycle(Object obj) {
        BaseBuffer instance = (PooledBuffer) obj;
        Intrinsics.checkNotNullParameter(instance, "instance");
        BufferPools.bufferPool.release(instance.buffer);
    }

    @Override
    public final Object createInstance() {
        return new PooledBuffer((ByteBuffer) BufferPools.bufferPool.borrow(), 8);
    }

    public ByteBufferPool(int i) {
        super(i);
    }
}
