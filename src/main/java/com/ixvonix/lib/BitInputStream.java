/*
 * Reads values of up to 63 bits from a byte stream, packing bytes into a 64-bit buffer in little-
 * or big-endian bit order. readBits refills the buffer byte by byte and handles the case where one
 * more whole byte would overflow it. The common case goes to drainBits, which removes the bits and
 * lowers bitCount.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class BitInputStream implements Closeable {
    /**
     * MASKS[n] has its low n bits set, for example MASKS[3] is 7, while MASKS[0] stays 0.
     */
    public static final long[] MASKS = new long[64];

    public long bitBuffer = 0L;
    public int bitCount = 0;
    public final SourceInputStream source;

    static {
        for (int i = 1; i <= 63; i++) {
            long[] masks = MASKS;
            masks[i] = (masks[i - 1] << 1) + 1L;
        }
    }

    public final ByteOrder byteOrder;

    public BitInputStream(InputStream inputStream, ByteOrder byteOrder) {
        this.source = new SourceInputStream(inputStream, 0);
        this.byteOrder = byteOrder;
    }

    // Reads up to 63 bits in the configured byte order; returns -1 once the stream is exhausted.
    public long readBits(int count) throws IOException {
        if (count < 0 || count > 63) {
            throw new IllegalArgumentException("count must not be negative or greater than 63");
        }
        int available;
        long value;
        // Refilling stops below 57 bits so that one more byte still fits in 64 bits; readBits(0)
        // skips the loop and drainBits returns 0.
        while ((available = this.bitCount) < count && available < 57) {
            value = this.source.read();
            if (value < 0L) {
                return -1L;
            }
            this.bitBuffer = this.byteOrder == ByteOrder.LITTLE_ENDIAN
                    ? value << this.bitCount | this.bitBuffer : this.bitBuffer << 8 | value;
            this.bitCount += 8;
        }
        // Reached only when leftover bits are not byte aligned, e.g. bitCount 60 and count 63:
        // missing is 3, so the low three bits (little-endian) or the top three bits (big-endian)
        // of the new byte complete the value, and the other 5 bits become the new buffer with
        // bitCount 5.
        if (available < count) {
            int missing = count - available;
            int leftover = 8 - missing;
            value = this.source.read();
            if (value < 0L) {
                return value;
            }
            long remainder;
            if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                long lowBits = value & MASKS[missing];
                this.bitBuffer = lowBits << this.bitCount | this.bitBuffer;
                remainder = value >>> missing & MASKS[leftover];
            } else {
                this.bitBuffer = this.bitBuffer << missing | value >>> leftover & MASKS[missing];
                remainder = value & MASKS[leftover];
            }
            value = this.bitBuffer & MASKS[count];
            this.bitBuffer = remainder;
            this.bitCount = leftover;
            return value;
        }
        return drainBits(count);
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }

    public long drainBits(int count) {
        this.bitCount -= count;
        long value;
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            value = this.bitBuffer & MASKS[count];
            this.bitBuffer >>>= count;
        } else {
            // In big-endian order, consumed bits stay in the high part of bitBuffer; the mask
            // hides them, and later left shifts push them out.
            value = this.bitBuffer >> this.bitCount & MASKS[count];
        }
        return value;
    }
}
