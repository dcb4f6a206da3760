package com.ixvonix.lib;

/**
 * Callback of a rewarded-ad load started at startTimeMillis for a placement tag; it keeps both so
 * the load can be timed.
 */
public final class AnimDownloadCallback extends AdCallback {
    public final long startTimeMillis;
    public final String tag;

    public AnimDownloadCallback(long startTimeMillis, String tag) {
        this.startTimeMillis = startTimeMillis;
        this.tag = tag;
    }
}
