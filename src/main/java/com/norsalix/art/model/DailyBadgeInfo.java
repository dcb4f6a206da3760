package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A daily badge: when it opens and its pictures.
 */
public final class DailyBadgeInfo {
    private long minOpenTimeStamp;
    private List<PaintingTaskBrief> allPaintList = new ArrayList<>();

    public long getMinOpenTimeStamp() {
        return minOpenTimeStamp;
    }

    public List<PaintingTaskBrief> getAllPaintList() {
        return allPaintList;
    }
}
