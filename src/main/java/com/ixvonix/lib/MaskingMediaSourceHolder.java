/*
 * Wraps an ExoPlayer MediaSource in a MaskingMediaSource and exposes its timeline and an identity
 * object through TimelineProvider. The mutable fields mediaPeriods, refCount and timelineChanged
 * start as empty, zero and false, and nothing here changes them.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MaskingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;

public final class MaskingMediaSourceHolder implements TimelineProvider {
    public final MaskingMediaSource maskingSource;
    public final ArrayList mediaPeriods;
    public int refCount;
    public boolean timelineChanged;
    public final Object uid;

    public MaskingMediaSourceHolder(MediaSource mediaSource, boolean z) {
        this.maskingSource = new MaskingMediaSource(mediaSource, z);
        this.mediaPeriods = new ArrayList();
        // Each holder gets a fresh Object as uid, so holders wrapping the same media source still
        // have distinct identities.
        this.uid = new Object();
    }

    @Override
    public final Timeline getTimeline() {
        return this.maskingSource.getTimeline();
    }

    @Override
    public final Object getUid() {
        return this.uid;
    }
}
