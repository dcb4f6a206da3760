/*
 * Per-stream state for packet parsing. It holds the reader that consumes payloads, a timestamp
 * adjuster, three flags, the last timestamp, and a bit reader over its own buffer.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class StreamPacketState {
    public boolean hasTimestamp;
    public final ParsableBitArray bitArray;
    public long lastTimestamp;
    public boolean sawPayload;
    public boolean sawStart;
    public final ElementaryStreamReader streamReader;
    public final TimestampAdjuster timestampAdjuster;

    public StreamPacketState(ElementaryStreamReader streamReader, TimestampAdjuster timestampAdjuster) {
        this.streamReader = streamReader;
        this.timestampAdjuster = timestampAdjuster;
        // Each instance gets a fresh 64-byte array, so parsed header bits are never shared between
        // streams.
        this.bitArray = new ParsableBitArray(new byte[64]);
    }
}
