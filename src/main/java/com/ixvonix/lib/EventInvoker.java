/*
 * Carries an event time, a format and a decoder reuse evaluation so a ListenerSet can deliver them
 * to each AnalyticsListener. Kind 0 routes through DefaultAnalyticsCollector.d0, and any other
 * kind through e0.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventInvoker implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation decoderReuseEvaluation;

    /**
     * The constructor takes kind last, after the three event values.
     */
    public EventInvoker(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.format = format;
        this.decoderReuseEvaluation = evaluation;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        Format format = this.format;
        DecoderReuseEvaluation decoderReuseEvaluation = this.decoderReuseEvaluation;
        // The ListenerSet supplies each registered listener in turn, so every listener must be an
        // AnalyticsListener or the cast fails.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Copying the fields to locals first keeps the call identical for both kinds apart from
        // the target method.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.d0(eventTime, format, decoderReuseEvaluation, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.e0(eventTime, format, decoderReuseEvaluation, analyticsListener);
                return;
        }
    }
}
