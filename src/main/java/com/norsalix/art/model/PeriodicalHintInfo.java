package com.norsalix.art.model;

/**
 * The periodical free hints as stored: whether on, how many are left and when they were last
 * filled up.
 */
public final class PeriodicalHintInfo {
    private final boolean enabled;
    private final int count;
    private final long fillTimestamp;

    public PeriodicalHintInfo(boolean enabled, int count, long fillTimestamp) {
        this.enabled = enabled;
        this.count = count;
        this.fillTimestamp = fillTimestamp;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public int getCount() {
        return count;
    }

    public long getFillTimestamp() {
        return fillTimestamp;
    }
}
