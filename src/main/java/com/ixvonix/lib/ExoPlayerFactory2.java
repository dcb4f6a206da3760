/*
 * Supplies a new object from the stored track selector on each get call; kind 0 picks one static
 * builder call, and any other kind value picks the other.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory2 implements Supplier2 {
    public final int kind;
    public final TrackSelector trackSelector;

    public ExoPlayerFactory2(TrackSelector trackSelector, int i) {
        this.kind = i;
        this.trackSelector = trackSelector;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.d(this.trackSelector);
            default:
                return ExoPlayer.Builder.n(this.trackSelector);
        }
    }
}
