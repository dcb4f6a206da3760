// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. A download's priority (fetch2's Priority, under the name the app's build gives it).
package com.ixvonix.lib;

public enum DownloadPriority {
    LOW(-1), NORMAL(0), HIGH(1);

    public final int value;

    DownloadPriority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static DownloadPriority valueOf(int value) {
        for (DownloadPriority p : values()) if (p.value == value) return p;
        return NORMAL;
    }
}
