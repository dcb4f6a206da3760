/*
 * Guava Function that passes a Clock, together with the fixed AnalyticsCollector, to
 * ExoPlayer.Builder.p when kind is 0 and to ExoPlayer.Builder.c otherwise, and returns that
 * method's result.
 */
package com.ixvonix.lib;

import com.google.common.base.Function;
import io.bidmachine.media3.common.util.Clock;
import io.bidmachine.media3.exoplayer.ExoPlayer;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsCollector;

public final class ClockMapperFunction implements Function {
    public final int kind;
    public final AnalyticsCollector collector;

    public ClockMapperFunction(AnalyticsCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // The argument must be a Clock; anything else fails the cast with
                // ClassCastException.
                return ExoPlayer.Builder.p(this.collector, (Clock) obj);
            default:
                return ExoPlayer.Builder.c(this.collector, (Clock) obj);
        }
    }
}
