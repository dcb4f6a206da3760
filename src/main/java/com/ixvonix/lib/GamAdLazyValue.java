/*
 * Defers one static lookup on an InternalGAMAd until get is called, with mode choosing which
 * method runs; get stores nothing itself, so each call runs the chosen method again.
 */
package com.ixvonix.lib;

import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.utils.lazy.LazyValue;

public final class GamAdLazyValue implements LazyValue {
    public final int mode;
    public final InternalGAMAd ad;

    public GamAdLazyValue(InternalGAMAd internalGAMAd, int mode) {
        this.mode = mode;
        this.ad = internalGAMAd;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        // Mode 0 goes through GAMLoader, 1 to 4 each pick their own method, and any other value,
        // negative included, falls to the default.
        switch (this.mode) {
            case 0 -> {
                return GAMLoader.c(this.ad);
            }
            case 1 -> {
                return InternalGAMAd.f(this.ad);
            }
            case 2 -> {
                return InternalGAMAd.e(this.ad);
            }
            case 3 -> {
                return InternalGAMAd.c(this.ad);
            }
            case 4 -> {
                return InternalGAMAd.g(this.ad);
            }
            default -> {
                return InternalGAMAd.a(this.ad);
            }
        }
    }
}
