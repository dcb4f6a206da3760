package com.norsalix.art.model;

/**
 * The server's clock: its date ("yyyy-MM-dd") and time in milliseconds.
 */
public final class ServerData {
    private String date;
    private long timestamp;

    public String getDate() {
        return date;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "ServerData(date=" + date + ", timestamp=" + timestamp + ")";
    }
}
