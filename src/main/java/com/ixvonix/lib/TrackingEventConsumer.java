/*
 * A Smaato Consumer that passes a VAST Tracking object and a received LinkedList to one of three
 * static VastEventTrackerCreator methods. The integer given at construction picks the method: 0
 * and 1 each select one, and any other value selects the third.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

import java.util.LinkedList;

public final class TrackingEventConsumer implements Consumer {
    public final int i;
    public final Tracking tracking;

    public TrackingEventConsumer(Tracking tracking, int i) {
        this.i = i;
        this.tracking = tracking;
    }

    @Override
    public final void accept(Object value) {
        switch (i) {
            case 0:
                // The value is cast to LinkedList in every branch, so any other type throws
                // ClassCastException.
                VastEventTrackerCreator.c(this.tracking, (LinkedList) value);
                break;
            case 1:
                VastEventTrackerCreator.b(this.tracking, (LinkedList) value);
                break;
            default:
                VastEventTrackerCreator.a(this.tracking, (LinkedList) value);
                break;
        }
    }
}
