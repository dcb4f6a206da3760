/*
 * Receives the callbacks of one shared MediaPeriod and passes them on to the AdPeriod objects
 * built over it, converting the shared period's positions into per-ad-period positions against the
 * current AdPlaybackState. onPrepared marks the shared period ready and notifies every registered
 * AdPeriod, while onContinueLoadingRequested reaches only the active one. The periods list, the
 * periodsById map and the selection arrays are public state that callers fill in after
 * construction.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionUtil;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdPeriodCallback implements MediaPeriod.Callback {
    public final MediaPeriod mediaPeriod;
    public final Object periodId;
    public AdPeriod activePeriod;
    public boolean prepared;
    public final ArrayList periods;
    public MediaLoadData[] loadData;
    public SampleStream[] sampleStreams;
    public ExoTrackSelection[] trackSelections;
    public AdPlaybackState adPlaybackState;
    public boolean sourceReleased;
    public final HashMap periodsById;

    public AdPeriodCallback(MediaPeriod mediaPeriod, Object periodId, AdPlaybackState playbackState) {
        this.mediaPeriod = mediaPeriod;
        this.periodId = periodId;
        this.adPlaybackState = playbackState;
        this.periods = new ArrayList();
        this.periodsById = new HashMap();
        // The selection arrays start empty rather than null, so code that reads them before any
        // track selection sees length zero.
        this.trackSelections = new ExoTrackSelection[0];
        this.sampleStreams = new SampleStream[0];
        this.loadData = new MediaLoadData[0];
    }

    public final long getBufferedPeriodPositionUs(AdPeriod period) {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        return this.toPeriodPositionUs(period, bufferedPositionUs);
    }

    public final long toPeriodPositionUs(AdPeriod period, long positionUs) {
        long endTimeUs;
        // Long.MIN_VALUE is the end-of-source marker and passes through unchanged instead of being
        // converted.
        if (positionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        } else {
            long periodPositionUs = ServerSideAdInsertionUtil.getMediaPeriodPositionUs(positionUs, period.positionUs, this.adPlaybackState);
            endTimeUs = ServerSideAdInsertionMediaSource.getMediaPeriodEndPositionUs(period, this.adPlaybackState);
            // A position at or past the period's end also becomes Long.MIN_VALUE, so callers see
            // end-of-source rather than a time outside the period.
            return (periodPositionUs < endTimeUs) ? periodPositionUs : Long.MIN_VALUE;
        }
    }

    public final void onContinueLoadingRequested(MediaPeriod source) {
        AdPeriod period = this.activePeriod;
        // Only the active period is asked to continue loading; with none active, the request is
        // dropped.
        if (period != null) {
            Assertions.checkNotNull(period.callback).onContinueLoadingRequested(this.activePeriod);
        }
    }

    public final void onPrepared(MediaPeriod period) {
        // The flag is set before any callback runs, so a callback that reads prepared already sees
        // true.
        this.prepared = true;
        for (int i = 0; i < this.periods.size(); ++i) {
            final AdPeriod adPeriod = (AdPeriod) this.periods.get(i);
            MediaPeriod.Callback callback = adPeriod.callback;
            if (callback != null) {
                callback.onPrepared(adPeriod);
            }
        }
    }
}
