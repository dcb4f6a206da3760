package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds shared buffer pools and their configured sizes.
 */
public abstract class BufferPools {
    /**
     * Each size is read from a property, falling back to 4096, 2048 and 1024 when unset.
     */
    public static final int BUFFER_SIZE = Intrinsics.intProperty(4096, "BufferSize");
    public static final DirectBufferPool bufferPool = new DirectBufferPool(Intrinsics.intProperty(2048, "BufferPoolSize"), BUFFER_SIZE);
    public static final ByteBufferPool objectPool = new ByteBufferPool(Intrinsics.intProperty(1024, "BufferObjectPoolSize"));
    public static final SimplePool smallPool = new SimplePool(1);
}
