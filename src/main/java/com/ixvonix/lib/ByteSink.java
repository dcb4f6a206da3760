/*
 * Abstract write target that takes a bit vector plus bytes and links to an optional parent sink.
 */
package com.ixvonix.lib;

public abstract class ByteSink {
    public static final EmptyPoint EMPTY;
    public final ByteSink parent;

    static {
        EMPTY = new EmptyPoint(null, 0, 0);
    }

    public ByteSink(ByteSink parent) {
        this.parent = parent;
    }

    public abstract void write(BitVector bits, byte[] bytes);
}
