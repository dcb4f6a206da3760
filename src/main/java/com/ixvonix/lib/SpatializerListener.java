/*
 * Relays Android spatializer changes to a track selector: when the spatializer's availability or
 * its enabled state flips, the selector re-checks its audio channel count constraints. Both
 * callbacks ignore their arguments and do the same thing.
 */
package com.ixvonix.lib;

import android.media.Spatializer;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final DefaultTrackSelector trackSelector;

    public SpatializerListener(DefaultTrackSelector defaultTrackSelector) {
        this.trackSelector = defaultTrackSelector;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        this.trackSelector.maybeInvalidateForAudioChannelCountConstraints();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        this.trackSelector.maybeInvalidateForAudioChannelCountConstraints();
    }
}
