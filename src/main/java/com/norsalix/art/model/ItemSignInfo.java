package com.norsalix.art.model;

/**
 * One day of the check-in calendar: its index, its SignStatusEnum value and its rewards.
 */
public final class ItemSignInfo {
    private int dayIndex;
    private int status;
    private int hintCount;
    private int adCount;

    public int getDayIndex() {
        return dayIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHintCount() {
        return hintCount;
    }

    public int getAdCount() {
        return adCount;
    }
}
