/*
 * Carries an int and two longs to one of five dispatch targets, picked by mode when run is called.
 * Modes 0 to 3 call fixed dispatcher helpers on ExoPlayer, BidMachine media3 and video types, and
 * any other mode calls a method on the target itself. The target must have the type its case casts
 * to, or run throws ClassCastException. All fields are final and set once in the constructor.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class EventDispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int count;
    public final long firstValue;
    public final long secondValue;

    /**
     * The argument order is count, mode, then the two longs and the target, which differs from the
     * field order.
     */
    public EventDispatchRunnable(int count, int mode, long firstValue, long secondValue, Object target) {
        this.mode = mode;
        this.target = target;
        this.count = count;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) this.target, this.count, this.firstValue, this.secondValue);
                return;
            case 1:
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.i((io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.target, this.count, this.firstValue, this.secondValue);
                return;
            case 2:
                BandwidthMeter.EventListener.EventDispatcher.a((com.google.android.exoplayer2.upstream.a) this.target, this.count, this.firstValue, this.secondValue);
                return;
            case 3:
                com.vallania.sdk.video.guava.b3.a((com.vallania.sdk.video.guava.a3) this.target, this.count, this.firstValue, this.secondValue);
                return;
            // Catches every other mode value, negative ones included, so a wrong mode lands here
            // and fails on the cast.
            default:
                ((com.vallania.sdk.video.guava.h2) this.target).a(this.count, this.firstValue, this.secondValue);
                return;
        }
    }
}
