package com.ixvonix.lib;

/** Set by the app's start once the ad SDKs are set up, with the reporter of ad revenue. */
public final class AdSettings {
    public static boolean initialized;
    public static Object revenueReporter;

    private AdSettings() {
    }
}
