/*
 * Runs one of three actions on a media period, chosen by the type given at construction.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.util.Assertions;

public final class DispatchRunnable6 implements Runnable {
    public final int type;

    public final com.google.android.exoplayer2.source.n source;

    public DispatchRunnable6(com.google.android.exoplayer2.source.n mediaPeriod, int type) {
        this.type = type;
        this.source = mediaPeriod;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                source.e();
                return;
            case 1:
                com.google.android.exoplayer2.source.n period = this.source;
                if (!period.M) {
                    // checkNotNull throws if r is null. Otherwise the period passes itself to
                    // onContinueLoadingRequested.
                    Assertions.checkNotNull(period.r).onContinueLoadingRequested(period);
                    return;
                }
                return;
            // Any type other than 0 or 1 lands here, so every unknown value only sets G.
            default:
                this.source.G = true;
                return;
        }
    }
}
