/*
 * Server page wrapper for daily badges whose list starts empty.
 */
package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of daily badges.
 */
public final class DailyBadgeList {
    private List<DailyBadgeInfo> dailyBadgeList = new ArrayList<>();

    public List<DailyBadgeInfo> getDailyBadgeList() {
        return dailyBadgeList;
    }

    /**
     * Prints only the size, for example DailyBadgeList(size=3).
     */
    @Override
    public String toString() {
        return "DailyBadgeList(size=" + dailyBadgeList.size() + ")";
    }
}
