/*
 * Holds one tracking event: its component context, its name, and the wall-clock milliseconds at
 * which the event was constructed.
 */
package com.vallania.sdk.track;

import com.vallania.sdk.flow.context.ComponentContext;

/**
 * One tracking event of an ad flow.
 */
public final class TrackEvent {

    public final ComponentContext context;
    public final String name;
    public final long time;

    public TrackEvent(ComponentContext context, String name) {
        this.context = context;
        this.name = name;
        this.time = System.currentTimeMillis();
    }
}
