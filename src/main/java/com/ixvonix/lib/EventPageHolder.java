package com.ixvonix.lib;

/**
 * The click target the event lists are given: a tap on an event goes to the event page.
 */
public final class EventPageHolder {
    public final EventPageFragment eventPage;
    public final EventPageFragment fragment;

    public EventPageHolder(EventPageFragment eventPage) {
        this.eventPage = eventPage;
        this.fragment = eventPage;
    }
}
