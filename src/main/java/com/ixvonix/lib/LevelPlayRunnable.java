/*
 * Runnable carrying a LevelPlayAdInfo and a com.ironsource.ml handler; run passes both to one
 * static ml method chosen by selector: 0 calls s, 1 calls o, 2 calls g, 3 calls h, and any other
 * value calls f.
 */
package com.ixvonix.lib;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayRunnable implements Runnable {
    public final int selector;
    public final LevelPlayAdInfo adInfo;
    public final com.ironsource.ml adHandler;

    public LevelPlayRunnable(final LevelPlayAdInfo adInfo, final com.ironsource.ml adHandler, final int selector) {
        this.selector = selector;
        this.adInfo = adInfo;
        this.adHandler = adHandler;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            // Listed first, but it covers every selector outside 0 to 3, negative values included.
            default: {
                com.ironsource.ml.f(this.adInfo, this.adHandler);
                break;
            }
            case 0: {
                com.ironsource.ml.s(this.adInfo, this.adHandler);
                break;
            }
            case 1: {
                com.ironsource.ml.o(this.adInfo, this.adHandler);
                break;
            }
            case 2: {
                com.ironsource.ml.g(this.adInfo, this.adHandler);
                break;
            }
            case 3: {
                com.ironsource.ml.h(this.adInfo, this.adHandler);
                break;
            }
        }
    }
}
