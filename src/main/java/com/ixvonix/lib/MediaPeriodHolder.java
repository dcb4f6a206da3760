/*
 * Owns one media period for playback together with the track selection applied to it. The
 * constructor splits the period uid into child timeline and child period uids, finds the matching
 * MediaSourceHolder in MediaSourceList, enables it and creates the period there. When an end
 * position is set, it wraps that period in ClippingMediaPeriod. applyTrackSelection swaps in a new
 * TrackSelectorResult and keeps streams whose selection is unchanged, while release unwraps the
 * period and hands it back to the list. Holders link through next, and only a holder with no next
 * enables or disables its selections.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.AbstractConcatenatedTimeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ClippingMediaPeriod;
import com.google.android.exoplayer2.source.EmptySampleStream;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;

public final class MediaPeriodHolder {
    public final MediaSourceList mediaSourceList;
    public final Object mediaPeriod;
    /**
     * While this is non-null, enableTrackSelections and disableTrackSelections return without
     * touching any selection.
     */
    public MediaPeriodHolder next;
    /**
     * Until this is true, getBufferedPosition reports info.startPositionUs without querying the
     * period.
     */
    public boolean prepared;
    public final RendererCapabilities[] rendererCapabilities;
    /**
     * Added to info.startPositionUs by getStartPositionRendererTime to give the start in renderer
     * time.
     */
    public long rendererPositionOffset;
    public final SampleStream[] sampleStreams;
    /**
     * Per-renderer flags filled by applyTrackSelection and passed to selectTracks; true means the
     * stream already at that index may be kept.
     */
    public final boolean[] streamResetFlags;
    public final TrackSelector trackSelector;
    public TrackSelectorResult trackSelectorResult;
    /**
     * Starts empty, and selectTracksWithSpeed hands whatever is stored here to the selector.
     */
    public TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    public final Object uid;
    public boolean hasEnabledTracks = false;
    public boolean renderersReady;
    public MediaPeriodInfo info = null;

    public MediaPeriodHolder(RendererCapabilities[] rendererCapabilities, long rendererPositionOffset, TrackSelector trackSelector, Allocator allocator, MediaSourceList mediaSourceList, MediaPeriodInfo mediaPeriodInfo, TrackSelectorResult trackSelectorResult) {
        this.rendererCapabilities = rendererCapabilities;
        this.rendererPositionOffset = rendererPositionOffset;
        this.trackSelector = trackSelector;
        this.mediaSourceList = mediaSourceList;
        this.uid = mediaPeriodInfo.id.periodUid;
        this.info = mediaPeriodInfo;
        this.trackSelectorResult = trackSelectorResult;
        // Both arrays hold one slot per renderer, indexed the same way as rendererCapabilities.
        this.sampleStreams = new SampleStream[rendererCapabilities.length];
        this.streamResetFlags = new boolean[rendererCapabilities.length];
        MediaSource.MediaPeriodId mediaPeriodId = mediaPeriodInfo.id;
        // The period uid is a concatenated uid: split it into the child timeline uid and the child period uid.
        Object childTimelineUid = AbstractConcatenatedTimeline.getChildTimelineUidFromConcatenatedUid(mediaPeriodId.periodUid);
        MediaSource.MediaPeriodId childPeriodId = mediaPeriodId.copyWithPeriodUid(AbstractConcatenatedTimeline.getChildPeriodUidFromConcatenatedUid(mediaPeriodId.periodUid));
        // Throws if no holder is registered under the child timeline uid.
        MediaSourceHolder holder = Assertions.checkNotNull((MediaSourceHolder) mediaSourceList.mediaSourceByUid.get(childTimelineUid));
        mediaSourceList.enabledMediaSourceHolders.add(holder);
        MediaSourceAndCaller childSource = (MediaSourceAndCaller) mediaSourceList.childSources.get(holder);
        // A holder with no childSources entry is still recorded as enabled, but no source is
        // enabled for it here.
        if (childSource != null) {
            childSource.mediaSource.enable(childSource.caller);
        }
        holder.activeMediaPeriodIds.add(childPeriodId);
        MediaPeriod period = holder.mediaSource.createPeriod(childPeriodId, allocator, mediaPeriodInfo.startPositionUs);
        // The unwrapped period is the key, which is why release unwraps a clipped period before
        // handing it back.
        mediaSourceList.mediaSourceByMediaPeriod.put(period, holder);
        // Called only after this holder is in the enabled set and has an active period id.
        mediaSourceList.disableUnusedMediaSources();
        long clipEndUs = mediaPeriodInfo.endPositionUs;
        // An end of -9223372036854775807L leaves the period unwrapped; any other end clips it from
        // 0 to that end, with an initial discontinuity enabled.
        this.mediaPeriod = clipEndUs != -9223372036854775807L ? new ClippingMediaPeriod(period, true, 0L, clipEndUs) : period;
    }

    /**
     * Returns the position reported by the period's selectTracks, and the period fills resetFlags.
     * Example: with forceRecreateStreams false, and a new result equivalent at renderer 0 but not
     * at renderer 1, streamResetFlags becomes {true, false}, so only renderer 1 gets a fresh
     * stream.
     */
    public final long applyTrackSelection(TrackSelectorResult trackSelectorResult, long positionUs, boolean forceRecreateStreams, boolean[] resetFlags) {
        int i = 0;
        while (true) {
            boolean mayRetain = true;
            if (i >= trackSelectorResult.length) {
                break;
            }
            if (forceRecreateStreams || !trackSelectorResult.isEquivalent(this.trackSelectorResult, i)) {
                mayRetain = false;
            }
            this.streamResetFlags[i] = mayRetain;
            i++;
        }
        for (int index = 0; index < this.rendererCapabilities.length; index++) {
            // Streams of renderers with track type -2 are cleared before selectTracks and replaced
            // afterwards by an EmptySampleStream when that renderer is enabled.
            if (this.rendererCapabilities[index].getTrackType() == -2) {
                this.sampleStreams[index] = null;
            }
        }
        // The old selections are disabled while trackSelectorResult still refers to them, and only
        // then are the new ones enabled.
        disableTrackSelections();
        this.trackSelectorResult = trackSelectorResult;
        enableTrackSelections();
        long selectTracks = ((MediaPeriod) this.mediaPeriod).selectTracks(trackSelectorResult.selections, this.streamResetFlags, this.sampleStreams, resetFlags, positionUs);
        for (int index = 0; index < this.rendererCapabilities.length; index++) {
            if (this.rendererCapabilities[index].getTrackType() == -2 && this.trackSelectorResult.isRendererEnabled(index)) {
                this.sampleStreams[index] = new EmptySampleStream();
            }
        }
        // Recomputed on every call: it becomes true once any non-null stream belongs to a renderer
        // whose track type is not -2.
        this.hasEnabledTracks = false;
        for (int index = 0; index < this.sampleStreams.length; index++) {
            if (this.sampleStreams[index] != null) {
                // Invariant: a stream exists only for an enabled renderer, and a missing stream
                // means no selection at that index; checkState throws otherwise.
                Assertions.checkState(trackSelectorResult.isRendererEnabled(index));
                if (this.rendererCapabilities[index].getTrackType() != -2) {
                    this.hasEnabledTracks = true;
                }
            } else {
                Assertions.checkState(trackSelectorResult.selections[index] == null);
            }
        }
        return selectTracks;
    }

    public final void disableTrackSelections() {
        if (this.next != null) {
            return;
        }
        for (int i = 0; i < this.trackSelectorResult.length; i++) {
            boolean isRendererEnabled = this.trackSelectorResult.isRendererEnabled(i);
            ExoTrackSelection exoTrackSelection = this.trackSelectorResult.selections[i];
            if (isRendererEnabled && exoTrackSelection != null) {
                exoTrackSelection.disable();
            }
        }
    }

    public final void enableTrackSelections() {
        if (this.next != null) {
            return;
        }
        for (int i = 0; i < this.trackSelectorResult.length; i++) {
            boolean isRendererEnabled = this.trackSelectorResult.isRendererEnabled(i);
            ExoTrackSelection exoTrackSelection = this.trackSelectorResult.selections[i];
            if (isRendererEnabled && exoTrackSelection != null) {
                exoTrackSelection.enable();
            }
        }
    }

    /**
     * Returns the start position until prepared. Long.MIN_VALUE, or having no enabled tracks,
     * yields the period duration.
     */
    public final long getBufferedPosition() {
        if (!this.prepared) {
            return this.info.startPositionUs;
        }
        long bufferedPositionUs = this.hasEnabledTracks ? ((MediaPeriod) this.mediaPeriod).getBufferedPositionUs() : Long.MIN_VALUE;
        return bufferedPositionUs == Long.MIN_VALUE ? this.info.durationUs : bufferedPositionUs;
    }

    public final long getStartPositionRendererTime() {
        // Example: startPositionUs 2000000 with offset 10000000 gives 12000000.
        return this.info.startPositionUs + this.rendererPositionOffset;
    }

    public final void release() {
        disableTrackSelections();
        try {
            // The list must receive the same unwrapped period that the constructor stored in
            // mediaSourceByMediaPeriod.
            if (this.mediaPeriod instanceof ClippingMediaPeriod) {
                this.mediaSourceList.releasePeriod(((ClippingMediaPeriod) this.mediaPeriod).mediaPeriod);
            } else {
                this.mediaSourceList.releasePeriod((MediaPeriod) this.mediaPeriod);
            }
        } catch (RuntimeException e) {
            // A release failure is logged and swallowed, so the caller carries on.
            Log.e("MediaPeriodHolder", "Period release failed.", e);
        }
    }

    public final TrackSelectorResult selectTracksWithSpeed(float playbackSpeed, Timeline timeline) throws ExoPlaybackException {
        MediaSource.MediaPeriodId mediaPeriodId = this.info.id;
        // Uses the current trackGroups; the result is only returned, and it takes effect only once
        // passed to applyTrackSelection.
        TrackSelectorResult selectTracks = this.trackSelector.selectTracks(this.rendererCapabilities, this.trackGroups, mediaPeriodId, timeline);
        for (ExoTrackSelection exoTrackSelection : selectTracks.selections) {
            if (exoTrackSelection != null) {
                exoTrackSelection.onPlaybackSpeed(playbackSpeed);
            }
        }
        return selectTracks;
    }

    public final void updateClipping() {
        if (this.mediaPeriod instanceof ClippingMediaPeriod) {
            MediaPeriodInfo mediaPeriodInfo = this.info;
            long clipEndUs = mediaPeriodInfo.endPositionUs;
            // The sentinel end becomes Long.MIN_VALUE for updateClipping; mediaPeriod is final, so
            // a holder created unclipped never gets clipping here.
            if (clipEndUs == -9223372036854775807L) {
                clipEndUs = Long.MIN_VALUE;
            }
            ((ClippingMediaPeriod) this.mediaPeriod).updateClipping(0L, clipEndUs);
        }
    }
}
