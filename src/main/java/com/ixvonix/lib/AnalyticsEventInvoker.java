/*
 * Bundles a float value with an event-time object so one payload can be delivered through three
 * listener-set event interfaces. Each interface method casts the listener and the stored event
 * time to its own library's types and passes them, with the value, to a static method of that
 * library's collector.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event, com.vallania.sdk.video.guava.we, ListenerSet.Event {
    public final int type;
    public final Object eventTime;
    public final float value;

    public AnalyticsEventInvoker(float f, int i, Object obj) {
        this.type = i;
        this.eventTime = obj;
        this.value = f;
    }

    @Override
    public void a(Object obj) {
        // a always uses the vallania types and ignores type.
        float f = this.value;
        // The listener must be a p0 and eventTime an n0, or these casts throw ClassCastException.
        com.vallania.sdk.video.guava.p0 listener = (com.vallania.sdk.video.guava.p0) obj;
        com.vallania.sdk.video.guava.q6.a((com.vallania.sdk.video.guava.n0) this.eventTime, f, listener);
    }

    @Override
    public void invoke(Object obj) {
        // type 0 expects a media3 listener and EventTime; any other value expects the ExoPlayer 2
        // types, so type must match the listener set this event is given to.
        switch (this.type) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.S((AnalyticsListener.EventTime) this.eventTime, this.value, analyticsListener);
                return;
            default:
                com.google.android.exoplayer2.analytics.AnalyticsListener analyticsListener2 = (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.w((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.eventTime, this.value, analyticsListener2);
                return;
        }
    }
}
