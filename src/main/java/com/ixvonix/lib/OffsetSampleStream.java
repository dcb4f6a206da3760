/*
 * Wraps an ExoPlayer sample stream and shifts its timeline by a fixed offset. Sample times read
 * through it are moved by offsetUs, and skipData targets are moved back by the same amount before
 * reaching the wrapped stream.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;

import java.io.IOException;

public final class OffsetSampleStream implements SampleStream {

    public final SampleStream stream;

    public final long offsetUs;

    public OffsetSampleStream(SampleStream sampleStream, long j) {
        this.stream = sampleStream;
        this.offsetUs = j;
    }

    @Override
    public final boolean isReady() {
        return this.stream.isReady();
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.stream.maybeThrowError();
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        int readData = this.stream.readData(formatHolder, decoderInputBuffer, i);
        // -4 is ExoPlayer's buffer-read result, the only case where the buffer holds a sample
        // time. The shifted time is clamped at zero, so 1000 with an offset of -3000 becomes 0
        // rather than -2000.
        if (readData == -4) {
            decoderInputBuffer.timeUs = Math.max(0L, decoderInputBuffer.timeUs + this.offsetUs);
        }
        return readData;
    }

    @Override
    public final int skipData(long j) {
        // The inverse of the read shift: with offsetUs 500, a request to skip to 2500 asks the
        // wrapped stream for 2000.
        return this.stream.skipData(j - this.offsetUs);
    }
}
