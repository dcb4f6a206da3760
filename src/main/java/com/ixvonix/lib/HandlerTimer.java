/*
 * Serves two separate uses through the same fields. One constructor keeps a timeout, a main-looper
 * Handler and a SwitchRunnable bound to this object. The other keeps a descriptor and a predicate,
 * and builds a bit mask with one bit per element: the first 64 bits in timeoutMs and any further
 * bits in the words array.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HandlerTimer {
    public static final long[] EMPTY_LONGS;
    public final Object handler;
    public long timeoutMs;
    public final Object words;
    public Object descriptor;

    public HandlerTimer(final long timeoutMs) {
        this.timeoutMs = timeoutMs;
        this.handler = new Handler(Looper.getMainLooper());
        this.words = new SwitchRunnable(this, 2);
    }

    public HandlerTimer(SerialDescriptor d, final ElementPredicate predicate) {
        Intrinsics.checkNotNullParameter(d, "descriptor");
        this.descriptor = d;
        this.handler = predicate;
        final int bitCount = d.getElementsCount();
        // bits beyond the element count are pre-set so only real elements stay unmarked
        if (bitCount <= 64) {
            // Java masks long shift counts to six bits, so -1L << 64 would leave every bit set.
            // The 64 case is therefore written out as 0.
            if (bitCount == 64) {
                this.timeoutMs = 0L;
            } else {
                // Example: 10 elements gives -1L << 10, so bits 0 to 9 are clear and bits 10 to 63
                // are set.
                this.timeoutMs = -1L << bitCount;
            }
            this.words = HandlerTimer.EMPTY_LONGS;
        } else {
            this.timeoutMs = 0L;
            // Example: 70 elements gives size 69 >>> 6 = 1 extra word. Since 70 & 63 is 6, that
            // word becomes -1L << 6, leaving the bits for elements 64 to 69 clear.
            int size = bitCount - 1 >>> 6;
            long[] longs = new long[size];
            if ((bitCount & 0x3F) != 0) {
                longs[size - 1] = -1L << bitCount;
            }
            this.words = longs;
        }
    }

    static {
        // A shared zero-length array, used when every element fits in timeoutMs.
        EMPTY_LONGS = new long[0];
    }
}
