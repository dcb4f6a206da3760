/*
 * Lazily builds a media source factory: get picks a static builder by kind and passes it the
 * stored supplier and consumer. Kind 0 goes to a ProgressiveMediaSource.Factory method, and every
 * other kind goes to a SingleSampleMediaSource.Factory method.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource;
import io.bidmachine.media3.exoplayer.source.SingleSampleMediaSource;

public final class FactorySupplier implements Supplier2 {
    public final int kind;
    public final Supplier2 sourceFactory;
    public final Consumer consumer;

    public FactorySupplier(Supplier2 supplier2, Consumer consumer, int i) {
        this.kind = i;
        this.sourceFactory = supplier2;
        this.consumer = consumer;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Supplier2 supplier = this.sourceFactory;
        final Consumer consumer = this.consumer;
        // Only 0 selects the progressive branch; any other value, negatives included, falls to
        // default.
        switch (i) {
            case 0:
                return ProgressiveMediaSource.Factory.b((Supplier2) supplier, consumer);
            default:
                return SingleSampleMediaSource.Factory.a((Supplier2) supplier, consumer);
        }
    }
}
