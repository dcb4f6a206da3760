/*
 * Reports an AVI stream's duration and answers seek requests by asking every chunk reader of the
 * extractor for seek points, then keeping the points that start earliest in the file.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.avi.AviExtractor;

public final class AviSeekMap implements SeekMap {
    public final long durationUs;
    public final AviExtractor extractor;

    public AviSeekMap(AviExtractor aviExtractor, long durationUs) {
        this.extractor = aviExtractor;
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        AviExtractor aviExtractor = this.extractor;
        // Reader 0 seeds the search, so the extractor needs at least one chunk reader. If readers
        // give first positions 4000 and 2500, the one at 2500 wins. Starting at the smallest byte
        // offset means no stream begins reading after its own seek point.
        SeekPoints aviSeekPoints = aviExtractor.chunkReaders[0].getSeekPoints(timeUs);
        for (int i = 1; i < aviExtractor.chunkReaders.length; i++) {
            SeekPoints points = aviExtractor.chunkReaders[i].getSeekPoints(timeUs);
            if (points.first.position < aviSeekPoints.first.position) {
                aviSeekPoints = points;
            }
        }
        return aviSeekPoints;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
