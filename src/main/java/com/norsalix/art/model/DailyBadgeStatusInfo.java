package com.norsalix.art.model;

/**
 * Whether the daily badge of a name was received; kept in the cloud save.
 */
public final class DailyBadgeStatusInfo {
    private final String name;
    private final boolean received;

    public DailyBadgeStatusInfo(String name, boolean received) {
        this.name = name;
        this.received = received;
    }

    public String getName() {
        return name;
    }

    public boolean getReceived() {
        return received;
    }
}
