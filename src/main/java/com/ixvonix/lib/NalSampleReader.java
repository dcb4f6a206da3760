/*
 * While a header is pending, reads a keyframe flag from the byte one past the start, even if that
 * byte arrives in a later chunk.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.TrackOutput;

public final class NalSampleReader {
    public final TrackOutput trackOutput;
    public boolean readingHeader;
    public boolean sampleInProgress;
    public boolean isKeyframe;
    public int nalType;
    public int nalHeaderSkip;
    public long sampleStartUs;
    public long sampleEndUs;

    public NalSampleReader(TrackOutput trackOutput) {
        this.trackOutput = trackOutput;
    }

    public final void parseNalHeader(byte[] data, int offset, int limit) {
        if (this.readingHeader) {
            int skip = this.nalHeaderSkip;
            // Example: skip 0, offset 10, limit 11 gives index 11, not below the limit, so skip
            // becomes 1; on the next chunk at offset 0 the index is 0, the wanted byte.
            int headerOffset = (offset + 1) - skip;
            if (headerOffset < limit) {
                this.isKeyframe = ((data[headerOffset] & 192) >> 6) == 0;
                this.readingHeader = false;
            } else {
                this.nalHeaderSkip = skip + (limit - offset);
            }
        }
    }
}
