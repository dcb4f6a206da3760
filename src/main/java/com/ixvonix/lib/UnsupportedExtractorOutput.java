/*
 * Implements ExoPlayer's ExtractorOutput with every method throwing UnsupportedOperationException.
 * An extractor that declares a track, reports a seek map or ends its tracks through this output
 * fails at once.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class UnsupportedExtractorOutput implements ExtractorOutput {
    @Override // com.google.android.exoplayer2.extractor.ExtractorOutput
    public final void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorOutput
    public final void seekMap(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorOutput
    public final TrackOutput track(int i, int i2) {
        throw new UnsupportedOperationException();
    }
}
