/*
 * Packages one analytics callback so a ListenerSet can deliver it to each registered listener. The
 * constructor fixes an event time, a window index and a type code; invoke, called once per
 * listener, hands the event time, the window index and that listener to one static
 * DefaultAnalyticsCollector method picked by the code.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, int windowIndex, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object obj) {
        int type = this.eventType;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Codes 0 to 4 each reach their own method; any other code, negatives included, takes the
        // default branch. obj must be an AnalyticsListener, or the cast above throws
        // ClassCastException.
        switch (type) {
            case 0:
                DefaultAnalyticsCollector.p0(this.eventTime, this.windowIndex, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.j(this.eventTime, this.windowIndex, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.C(this.eventTime, this.windowIndex, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.z(this.eventTime, this.windowIndex, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.G(this.eventTime, this.windowIndex, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.d0(this.eventTime, this.windowIndex, analyticsListener);
                return;
        }
    }
}
