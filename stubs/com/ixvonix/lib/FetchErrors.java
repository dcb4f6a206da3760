// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. Maps a failure's message to its error (fetch2's FetchErrorUtils).
package com.ixvonix.lib;

import java.io.FileNotFoundException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class FetchErrors {
    private FetchErrors() {
    }

    public static ErrorResult errorFromMessage(String message) {
        if (message == null || message.isEmpty()) return ErrorResult.UNKNOWN;
        String m = message.toLowerCase(java.util.Locale.ROOT);
        if (m.contains("request_list_not_distinct")) return ErrorResult.REQUEST_LIST_NOT_DISTINCT;
        if (m.contains("timed out") || m.contains("timeout")) return ErrorResult.CONNECTION_TIMED_OUT;
        if (m.contains("unable to resolve host") || m.contains("unknownhost")) return ErrorResult.UNKNOWN_HOST;
        if (m.contains("enospc") || m.contains("no space")) return ErrorResult.NO_STORAGE_SPACE;
        if (m.contains("permission denied") || m.contains("eacces")) return ErrorResult.WRITE_PERMISSION_DENIED;
        if (m.contains("download_not_found")) return ErrorResult.DOWNLOAD_NOT_FOUND;
        return ErrorResult.UNKNOWN;
    }

    static ErrorResult errorFromThrowable(Throwable t) {
        if (t instanceof SocketTimeoutException) return ErrorResult.CONNECTION_TIMED_OUT;
        if (t instanceof UnknownHostException) return ErrorResult.UNKNOWN_HOST;
        if (t instanceof java.net.ConnectException) return ErrorResult.NO_NETWORK_CONNECTION;
        if (t instanceof FileNotFoundException) return ErrorResult.FILE_NOT_CREATED;
        ErrorResult e = errorFromMessage(t.getMessage());
        return e == ErrorResult.UNKNOWN && t instanceof java.io.IOException ? ErrorResult.UNKNOWN_IO_ERROR : e;
    }
}
