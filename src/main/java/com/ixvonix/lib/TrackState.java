/*
 * Holds per-track state for MP4 sample extraction: the track, its sample table, the output it
 * writes to and a mutable sampleIndex.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.TrueHdSampleRechunker;
import com.google.android.exoplayer2.extractor.mp4.Track;

public final class TrackState {
    public final TrueHdSampleRechunker rechunker;
    public final SampleTable sampleHolder;
    public int sampleIndex;
    public final TrackOutput output;
    public final Track track;

    public TrackState(Track track, SampleTable sampleTable, TrackOutput trackOutput) {
        this.track = track;
        this.sampleHolder = sampleTable;
        this.output = trackOutput;
        // Only TrueHD audio gets a rechunker; every other track gets null.
        this.rechunker = "audio/true-hd".equals(track.format.sampleMimeType) ? new TrueHdSampleRechunker() : null;
    }
}
