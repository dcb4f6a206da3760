/*
 * Defers player creation until get is called, building from the stored TrackSelector through
 * Builder.v for variant 0 and Builder.k for any other variant.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.ExoPlayer;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;

public final class ExoPlayerSupplier implements Supplier2 {
    public final int variant;
    public final TrackSelector trackSelector;

    public ExoPlayerSupplier(TrackSelector trackSelector, int variant) {
        this.variant = variant;
        this.trackSelector = trackSelector;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return ExoPlayer.Builder.v(this.trackSelector);
            default:
                return ExoPlayer.Builder.k(this.trackSelector);
        }
    }
}
