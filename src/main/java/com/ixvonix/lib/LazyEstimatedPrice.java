/*
 * Puts a computation over an InternalAd and an estimated price behind the LazyValue interface.
 * get() calls InternalAd.b when type is 0 and InternalAd.d for any other type.
 */
package com.ixvonix.lib;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyEstimatedPrice
implements LazyValue {
    public final int type;
    public final InternalAd internalAd;
    public final Waterfall.Result.EstimatedPrice estimatedPrice;

    public LazyEstimatedPrice(InternalAd internalAd, Waterfall.Result.EstimatedPrice estimatedPrice, int type) {
        this.type = type;
        this.internalAd = internalAd;
        this.estimatedPrice = estimatedPrice;
    }

    @Override
    public final Object get() {
        InternalAd internalAd = this.internalAd;
        Waterfall.Result.EstimatedPrice estimatedPrice = this.estimatedPrice;
        switch (this.type) {
            default: {
                return InternalAd.d(internalAd, estimatedPrice);
            }
            case 0: 
        }
        return InternalAd.b(internalAd, estimatedPrice);
    }
}
