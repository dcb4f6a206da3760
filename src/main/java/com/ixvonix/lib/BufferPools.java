/*
 * Reads buffer and pool sizes from JVM system properties once, at class initialization, and falls
 * back to fixed defaults.
 */
package com.ixvonix.lib;


/**
 * Holds shared buffer pools and their configured sizes.
 */
public abstract class BufferPools {
    public static final int BUFFER_SIZE = Integer.getInteger("io.ktor.utils.io.BufferSize", 4096);
    /**
     * With no properties set, the pool capacity is 2048 and each buffer's size comes from
     * BUFFER_SIZE, 4096.
     */
    public static final DirectBufferPool bufferPool = new DirectBufferPool(Integer.getInteger("io.ktor.utils.io.BufferPoolSize", 2048), BUFFER_SIZE);
    public static final ByteBufferPool objectPool = new ByteBufferPool(Integer.getInteger("io.ktor.utils.io.BufferObjectPoolSize", 1024));
    public static final SimplePool smallPool = new SimplePool(1);
}
