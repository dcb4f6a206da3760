/*
 * Estimates seeking for a stream by assuming a constant bitrate: duration comes from the sample
 * count and sample rate, and a seek time maps linearly onto the byte range between the stream's
 * start and end positions.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

public final class BitrateSeekMap implements SeekMap {
    public final PositionedStream source;

    public BitrateSeekMap(PositionedStream source) {
        this.source = source;
    }

    @Override
    public final long getDurationUs() {
        PositionedStream source = this.source;
        StreamHeader header = source.header;
        // Total samples divided by the rate gives seconds, scaled to microseconds first; for
        // example, 441000 samples at 44100 Hz gives 10000000 µs.
        return (source.totalSamples * 1000000L) / header.sampleRate;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        PositionedStream source = this.source;
        long targetSample = (source.header.sampleRate * timeUs) / 1000000;
        // Interpolates linearly over the byte span. For example, with start 1000, end 1001000,
        // 441000 samples, 44100 Hz and timeUs 5000000, the target is sample 220500 and the offset
        // is 500000.
        long offset = ((source.endPosition - source.startPosition) * targetSample) / source.totalSamples;
        long start = source.startPosition;
        // Steps back 30000 bytes from the estimate and clamps the result to [start, end - 1];
        // continuing the example, the seek point becomes byte 471000.
        return new SeekMap.SeekPoints(new SeekPoint(timeUs, Util.constrainValue(start + offset + ((-30) * 1000), start, source.endPosition - 1)));
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
