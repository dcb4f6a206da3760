/*
 * Reads an 8-byte header without consuming it from the input: a big-endian int type followed by a
 * little-endian unsigned 32-bit size, both parsed from the caller's scratch buffer.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class BoxHeader {
    public final int type;
    public final long size;

    public BoxHeader(int type, long size) {
        this.type = type;
        this.size = size;
    }

    public static BoxHeader readHeader(ExtractorInput extractorInput, ParsableByteArray parsableByteArray) throws IOException {
        byte[] bArray = parsableByteArray.getData();
        // peekFully leaves the input position unchanged, and the buffer's array must hold at least
        // 8 bytes.
        extractorInput.peekFully(bArray, 0, 8);
        parsableByteArray.setPosition(0);
        int i = parsableByteArray.readInt();
        return new BoxHeader(i, parsableByteArray.readLittleEndianUnsignedInt());
    }
}
