package com.vallania.sdk.ads.banner;

/**
 * Log text of a failure: the prefix, then the exception.
 */
public final class BannerErrorFormatter {

    private BannerErrorFormatter() {
    }

    public static String format(String prefix, Throwable e) {
        return prefix + (e == null ? "null" : e.toString());
    }
}
