/*
 * LazyValue that calls one of the static InternalAd helpers on the stored ad each time get runs,
 * chosen by kind: 0 calls f, 1 calls h and 2 calls g.
 */
package com.ixvonix.lib;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.utils.lazy.LazyValue;

public final class InternalAdLazyValue implements LazyValue
{
    public final int kind;
    public final InternalAd ad;
    
    public InternalAdLazyValue(final InternalAd ad, final int kind) {
        this.kind = kind;
        this.ad = ad;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                // Any kind other than 0, 1 or 2 ends up here and calls c.
                return InternalAd.c(this.ad);
            }
            case 0: {
                return InternalAd.f(this.ad);
            }
            case 1: {
                return InternalAd.h(this.ad);
            }
            case 2: {
                return InternalAd.g(this.ad);
            }
        }
    }
}
