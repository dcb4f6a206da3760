/*
 * Contract for an extractor that builds an ExoPlayer SeekMap, reads from an ExtractorInput and
 * restarts at a position.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

import java.io.IOException;

public interface SeekExtractor {
    SeekMap createSeekMap();

    long read(ExtractorInput extractorInput) throws IOException;

    void startSeek(long position);
}
