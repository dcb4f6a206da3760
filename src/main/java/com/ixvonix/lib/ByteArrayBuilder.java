/*
 * An OutputStream that gathers bytes into a chain of arrays. The current buffer fills from
 * bufferPos. Full buffers move to blocks, and previousBytes counts the bytes held in those retired
 * blocks. close and flush do nothing.
 */
package com.ixvonix.lib;

import java.io.OutputStream;
import java.util.LinkedList;

public final class ByteArrayBuilder extends OutputStream {
    public static final byte[] EMPTY = new byte[0];
    public byte[] buffer;
    public int bufferPos;
    public final LinkedList<byte[]> blocks = new LinkedList<>();
    public int previousBytes;

    public ByteArrayBuilder(byte[] bArr, int i) {
        this.buffer = bArr;
        this.bufferPos = i;
    }

    @Override
    public final void close() {
    }

    /**
     * The new block is half the running total, at least 1000 bytes and at most 131072. Example:
     * with previousBytes 0 and a 2000-byte buffer the total is 2000, so the new buffer holds 1000
     * bytes. A total of 400000 gives 200000, which is capped at 131072. A negative sum means the
     * int total passed the maximum array size.
     */
    public final void growBuffer() {
        int i;
        int length = this.previousBytes + this.buffer.length;
        if (length >= 0) {
            this.previousBytes = length;
            int max = Math.max(length >> 1, 1000);
            if (max > 131072) {
                i = 131072;
            } else {
                i = max;
            }
            this.blocks.add(this.buffer);
            this.buffer = new byte[i];
            this.bufferPos = 0;
            return;
        }
        throw new IllegalStateException("Maximum Java array size (2GB) exceeded by `ByteArrayBuilder`");
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(int i) {
        if (this.bufferPos >= this.buffer.length) {
            growBuffer();
        }
        byte[] bArr = this.buffer;
        int i2 = this.bufferPos;
        this.bufferPos = i2 + 1;
        bArr[i2] = (byte)i;
    }

    @Override
    public final void write(byte[] bArr) {
        write(bArr, 0, bArr.length);
    }

    /**
     * Copies as much as fits, grows the buffer, and repeats until no bytes remain. A zero length
     * writes nothing and never grows the buffer.
     */
    @Override
    public final void write(byte[] bArr, int i, int i2) {
        while (true) {
            int min = Math.min(this.buffer.length - this.bufferPos, i2);
            if (min > 0) {
                System.arraycopy(bArr, i, this.buffer, this.bufferPos, min);
                i += min;
                this.bufferPos += min;
                i2 -= min;
            }
            if (i2 > 0) {
                growBuffer();
            } else {
                return;
            }
        }
    }
}
