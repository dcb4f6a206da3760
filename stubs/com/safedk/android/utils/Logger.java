// Stand-in for SafeDK (an ad-quality SDK, no public package): its hooks do nothing.
package com.safedk.android.utils;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
    }
}
