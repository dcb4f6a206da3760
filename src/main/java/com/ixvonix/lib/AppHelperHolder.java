package com.ixvonix.lib;

/**
 * The app's one Analytics instance, as the task screens read it.
 */
public final class AppHelperHolder {
    public static final Analytics instance = AnalyticsHolder.instance;

    private AppHelperHolder() {
    }
}
