/*
 * Runnable that calls one of three static MaxFullscreenAdImpl methods with the stored ad and ad
 * unit id, chosen by type.
 */
package com.ixvonix.lib;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class MaxAdRunnable implements Runnable {
    public final MaxFullscreenAdImpl ad;
    public final String adUnitId;
    public final int type;

    public MaxAdRunnable(MaxFullscreenAdImpl maxFullscreenAdImpl, String str, int i) {
        this.type = i;
        this.ad = maxFullscreenAdImpl;
        this.adUnitId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 calls c, type 1 calls h, and any other value calls f.
        switch (this.type) {
            case 0:
                MaxFullscreenAdImpl.c(this.ad, this.adUnitId);
                return;
            case 1:
                MaxFullscreenAdImpl.h(this.ad, this.adUnitId);
                return;
            default:
                MaxFullscreenAdImpl.f(this.ad, this.adUnitId);
                return;
        }
    }
}
