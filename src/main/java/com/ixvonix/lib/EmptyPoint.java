package com.ixvonix.lib;

/** A token of the Aztec encoding that writes bitCount bits of a fixed value (EMPTY writes none). */
public final class EmptyPoint extends ByteSink {
    public final int value;
    public final int bitCount;

    public EmptyPoint(ByteSink previous, int value, int bitCount) {
        super(previous);
        this.value = value;
        this.bitCount = bitCount;
    }

    @Override
    public void write(BitVector bits, byte[] bytes) {
        bits.appendBits(this.value, this.bitCount);
    }
}
