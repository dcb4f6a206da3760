/*
 * Keeps a bandwidth meter and a type, and each get call passes the meter to ExoPlayer.Builder.s
 * when type is 0 or to ExoPlayer.Builder.o for any other type.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class ExoPlayerFactory implements Supplier2 {

    public final int type;

    public ExoPlayerFactory(BandwidthMeter bandwidthMeter, int type) {
        this.type = type;
        this.bandwidthMeter = bandwidthMeter;
    }

    public final BandwidthMeter bandwidthMeter;

    @Override
    public final Object get() {
        BandwidthMeter bandwidthMeter = this.bandwidthMeter;
        if (type == 0) {
            return ExoPlayer.Builder.s(bandwidthMeter);
        } else {
            return ExoPlayer.Builder.o(bandwidthMeter);
        }
    }
}
