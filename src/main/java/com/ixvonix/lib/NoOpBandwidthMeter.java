/*
 * Satisfies BandwidthMeter without measuring anything: listeners are neither stored nor removed,
 * the estimate is always 0 and no transfer listener exists.
 */
package com.ixvonix.lib;

import android.os.Handler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class NoOpBandwidthMeter implements BandwidthMeter {
    @Override
    public final void addEventListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
    }

    @Override
    public final long getBitrateEstimate() {
        return 0L;
    }

    @Override
    public final TransferListener getTransferListener() {
        // Callers must accept null here.
        return null;
    }

    @Override
    public final void removeEventListener(BandwidthMeter.EventListener eventListener) {
    }
}
