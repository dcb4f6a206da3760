/*
 * Supplies an asynchronous MediaCodec adapter factory object on demand, calling one of four static
 * factory methods by kind with the stored queueSize. Kinds 0 and 2 call b and a on the Factory
 * nested in the imported AsynchronousMediaCodecAdapter. Kind 1 and every other kind call a and b
 * on the ExoPlayer AsynchronousMediaCodecAdapter$Factory class.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter$Factory;

import io.bidmachine.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

public final class MediaCodecAdapterSupplier implements Supplier2 {
    public final int kind;
    public final int queueSize;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(queueSize);
            case 1:
                int i = queueSize;
                return AsynchronousMediaCodecAdapter$Factory.a(i);
            case 2:
                return AsynchronousMediaCodecAdapter.Factory.a(queueSize);
            default:
                int i2 = queueSize;
                return AsynchronousMediaCodecAdapter$Factory.b(i2);
        }
    }

    /**
     * Takes queueSize first and the kind second, and both stay fixed for the supplier's lifetime.
     */
    public MediaCodecAdapterSupplier(int queueSize, int i) {
        this.kind = i;
        this.queueSize = queueSize;
    }
}
