// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. Why a download failed (fetch2's Error, under the name the app's build gives it).
package com.ixvonix.lib;

public enum ErrorResult {
    UNKNOWN(-1), NONE(0), FILE_NOT_CREATED(1), CONNECTION_TIMED_OUT(2), UNKNOWN_HOST(3), HTTP_NOT_FOUND(4),
    WRITE_PERMISSION_DENIED(5), NO_STORAGE_SPACE(6), NO_NETWORK_CONNECTION(7), EMPTY_RESPONSE_FROM_SERVER(8),
    REQUEST_ALREADY_EXIST(9), DOWNLOAD_NOT_FOUND(10), REQUEST_NOT_SUCCESSFUL(11), UNKNOWN_IO_ERROR(12),
    REQUEST_LIST_NOT_DISTINCT(13), ENQUEUE_NOT_SUCCESSFUL(14), HTTP_ERROR(15);

    public final int value;
    /** What caused the error, when something was thrown. */
    public Throwable throwable;

    ErrorResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ErrorResult valueOf(int value) {
        for (ErrorResult e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
