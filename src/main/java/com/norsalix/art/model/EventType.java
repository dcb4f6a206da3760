package com.norsalix.art.model;

/**
 * The kinds of event on the event page.
 */
public enum EventType {
    CARD(1),
    PUZZLE(2),
    BADGE(3);

    private final int type;

    EventType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
