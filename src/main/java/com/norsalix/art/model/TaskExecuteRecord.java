package com.norsalix.art.model;

/**
 * The last day ("yyyy-MM-dd") a check-in was made.
 */
public final class TaskExecuteRecord {
    private String lastSignDate;

    public String getLastSignDate() {
        return lastSignDate;
    }

    public void setLastSignDate(String lastSignDate) {
        this.lastSignDate = lastSignDate;
    }
}
