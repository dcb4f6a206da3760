/*
 * Server response wrapper for badges whose list starts empty rather than null.
 */
package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The badges from the server.
 */
public final class BadgeList {
    private List<Badge> badges = new ArrayList<>();

    public List<Badge> getBadges() {
        return badges;
    }

    /**
     * Prints only the count, not the badges.
     */
    @Override
    public String toString() {
        return "BadgeList(badges=" + badges.size() + ")";
    }
}
