// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. What enqueueing does with a download that exists (fetch2's EnqueueAction, under the name the
// app's build gives it).
package com.ixvonix.lib;

public enum DownloadConstants {
    REPLACE_EXISTING, INCREMENT_FILE_NAME, DO_NOT_ENQUEUE_IF_EXISTING, UPDATE_ACCORDINGLY;

    public int getValue() {
        return ordinal();
    }

    public static DownloadConstants valueOf(int value) {
        return value >= 0 && value < values().length ? values()[value] : UPDATE_ACCORDINGLY;
    }
}
