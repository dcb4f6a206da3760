/*
 * Carries an event time and media load data to one AnalyticsListener, choosing between two
 * DefaultAnalyticsCollector static methods by a type code, so that one class can be queued as a
 * ListenerSet.Event for either callback.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;
    /**
     * 0 selects DefaultAnalyticsCollector.q; every other value selects E.
     */
    public final int type;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object object) {
        int type = this.type;
        AnalyticsListener listener = (AnalyticsListener)object;
        switch(type) {
            case 0: {
                DefaultAnalyticsCollector.q(this.eventTime, this.mediaLoadData, listener);
                return;
            }
            default: {
                DefaultAnalyticsCollector.E(this.eventTime, this.mediaLoadData, listener);
            }
        }
    }
}
