package com.norsalix.art.model;

/**
 * The server's answer for one badge: the badge as the database keeps it.
 */
public final class BadgeData {
    private com.ixvonix.lib.BadgeInfo badge;

    public com.ixvonix.lib.BadgeInfo getBadge() {
        return badge;
    }
}
