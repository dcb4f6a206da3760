package com.ixvonix.lib;

import android.app.Activity;

public final class ActivityUtils {
    /** True while the activity is neither finishing nor destroyed. */
    public static boolean isAlive(Activity activity) {
        return ContextUtils.isActivityAlive(activity);
    }
}
