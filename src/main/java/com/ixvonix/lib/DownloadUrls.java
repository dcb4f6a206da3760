package com.ixvonix.lib;

public final class DownloadUrls {
    /** True for a download served by the local file server ("fetchlocal://host:port/file"). */
    public static boolean isAlternateUrl(String url) {
        return url != null && url.startsWith("fetchlocal://");
    }
}
