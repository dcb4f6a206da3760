/*
 * Exposes one track of an ExoPlayer media period as a SampleStream. Every call is forwarded to
 * that period's SampleQueue at trackIndex and to period-level helpers. While mediaPeriod.j() is
 * true, the stream reports not ready, reads yield nothing and skips skip nothing.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.source.SampleStream;

import java.io.IOException;

public final class SampleStreamImpl implements SampleStream {
    public final com.google.android.exoplayer2.source.n mediaPeriod;
    public final int trackIndex;

    public SampleStreamImpl(final com.google.android.exoplayer2.source.n mediaPeriod, final int trackIndex) {
        this.mediaPeriod = mediaPeriod;
        this.trackIndex = trackIndex;
    }

    @Override
    public final boolean isReady() {
        final com.google.android.exoplayer2.source.n mediaPeriod = this.mediaPeriod;
        // Returns false while j() is true; otherwise readiness comes from this track's queue, with
        // mediaPeriod.L passed as its isReady argument.
        return !mediaPeriod.j() && mediaPeriod.t[this.trackIndex].isReady(mediaPeriod.L);
    }

    @Override
    public final void maybeThrowError() throws IOException {
        final com.google.android.exoplayer2.source.n mediaPeriod = this.mediaPeriod;
        mediaPeriod.t[this.trackIndex].maybeThrowError();
        // Queue errors are raised first. Then mediaPeriod.l gets the minimum loadable retry count
        // that mediaPeriod.e returns for mediaPeriod.C.
        mediaPeriod.l.maybeThrowError(mediaPeriod.e.getMinimumLoadableRetryCount(mediaPeriod.C));
    }

    @Override
    public final int readData(final FormatHolder formatHolder, final DecoderInputBuffer decoderInputBuffer, final int n) {
        final com.google.android.exoplayer2.source.n mediaPeriod = this.mediaPeriod;
        if (mediaPeriod.j()) {
            // -3 is ExoPlayer's nothing-read result, the same value SampleQueue.read returns when
            // it has no data for the caller.
            return -3;
        }
        final int trackIndex = this.trackIndex;
        // f(trackIndex) runs before every read, but g(trackIndex) runs only after a read that
        // returned -3, that is, when the queue produced nothing.
        mediaPeriod.f(trackIndex);
        final int read = mediaPeriod.t[trackIndex].read(formatHolder, decoderInputBuffer, n, mediaPeriod.L);
        if (read == -3) {
            mediaPeriod.g(trackIndex);
        }
        return read;
    }

    @Override
    public final int skipData(final long n) {
        final com.google.android.exoplayer2.source.n mediaPeriod = this.mediaPeriod;
        if (mediaPeriod.j()) {
            // Returns 0 skipped samples without touching the queue while j() is true.
            return 0;
        }
        final int trackIndex = this.trackIndex;
        mediaPeriod.f(trackIndex);
        final SampleQueue sampleQueue = mediaPeriod.t[trackIndex];
        final int skipCount = sampleQueue.getSkipCount(n, mediaPeriod.L);
        sampleQueue.skip(skipCount);
        // A skip count of zero triggers the same g(trackIndex) follow-up as an empty read.
        if (skipCount == 0) {
            mediaPeriod.g(trackIndex);
        }
        return skipCount;
    }
}
