/*
 * Packages one analytics event's time, window index, position and buffered position so that
 * ListenerSet can later invoke it with each AnalyticsListener. The kind chosen at construction
 * decides which DefaultAnalyticsCollector static method invoke forwards to.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int kind;
    public final long bufferedPositionMs;
    public final int windowIndex;
    public final long positionMs;

    public AnalyticsInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs, long bufferedPositionMs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.bufferedPositionMs = bufferedPositionMs;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 goes to p0 and every other value goes to t. Both receive the stored fields plus
        // the listener cast to AnalyticsListener.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.p0(eventTime, windowIndex, positionMs, bufferedPositionMs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.t(eventTime, windowIndex, positionMs, bufferedPositionMs, (AnalyticsListener) obj);
                return;
        }
    }
}
