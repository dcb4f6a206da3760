/*
 * Holds an event time, an audio track config and a kind code. When the listener set fires it, it
 * passes all three with the listener to one of two static DefaultAnalyticsCollector methods,
 * chosen by the kind code.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.audio.AudioSink;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 goes to a0, and every other value goes to n, not only 1.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.a0(this.eventTime, this.audioTrackConfig, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.n(this.eventTime, this.audioTrackConfig, analyticsListener);
                return;
        }
    }
}
