// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. The state of a download (fetch2's Status, under the name the app's build gives it).
package com.ixvonix.lib;

public enum DownloadStatus {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED;

    public int getValue() {
        return ordinal();
    }

    public static DownloadStatus valueOf(int value) {
        return value >= 0 && value < values().length ? values()[value] : NONE;
    }
}
