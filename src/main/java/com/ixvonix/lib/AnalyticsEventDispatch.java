/*
 * Packs an analytics event time, a window index and a numeric event type into one ListenerSet
 * event, so a single object can be handed to each registered AnalyticsListener. invoke routes the
 * call to one of six static DefaultAnalyticsCollector methods, chosen by the event type.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int windowIndex, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object obj) {
        // Types 0 to 4 each select their own method, and any other value falls to A. Every branch
        // passes the same eventTime and windowIndex, and the cast throws ClassCastException if obj
        // is not an AnalyticsListener.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.o(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.f(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.r(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.V(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.m(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.A(this.eventTime, this.windowIndex, (AnalyticsListener) obj);
                return;
        }
    }
}
