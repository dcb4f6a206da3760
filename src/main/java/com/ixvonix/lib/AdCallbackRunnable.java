/*
 * Runnable that hands a stored MaxAd and listener to one of two static methods on
 * MaxFullscreenAdImpl.b, chosen by mode when it runs.
 */
package com.ixvonix.lib;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;

public final class AdCallbackRunnable implements Runnable {
    public final MaxAd ad;
    public final MaxFullscreenAdImpl.b listener;
    public final int mode;

    public AdCallbackRunnable(MaxFullscreenAdImpl.b bVar, MaxAd maxAd, int i) {
        this.mode = i;
        this.listener = bVar;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        // Only mode 0 selects e; every other value, negatives included, falls to b.
        switch (mode) {
            case 0:
                MaxFullscreenAdImpl.b.e(this.listener, this.ad);
                return;

            default:
                MaxFullscreenAdImpl.b.b(this.listener, this.ad);
                return;

        }
    }
}
