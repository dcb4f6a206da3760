/*
 * Holds EBML reader state and reads fixed-width big-endian unsigned integers from an
 * ExtractorInput through a shared 8-byte scratch buffer.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlReader implements Marker10 {
    public FeedbackHolder output;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque elementStack = new ArrayDeque();
    public final VarintDecoder buffer = new VarintDecoder();
    public int depth;
    public int state;
    public long pendingValue;

    /**
     * bytes must be 0 to 8. For example, bytes 0x01 0x02 give 258.
     */
    public final long readBigEndianLong(ExtractorInput input, int bytes) throws IOException {
        input.readFully(this.scratch, 0, bytes);
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            value = (value << 8) | (255 & ((long) this.scratch[i]));
        }
        return value;
    }
}
