/*
 * Pool whose createBuffer returns a new 4096-byte array on every call.
 */
package com.ixvonix.lib;

public final class BufferPool extends BufferPoolBase {
    public BufferPool(int size) {
        super(size);
    }

    @Override
    public final Object createBuffer() {
        return new byte[4096];
    }
}
