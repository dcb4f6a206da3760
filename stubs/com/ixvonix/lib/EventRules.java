// Stand-in for firebase-measurement-connector's internal event rules (obfuscated in the served
// build, not public): the checks the analytics connector makes before it hands an event on.
package com.ixvonix.lib;

import android.os.Bundle;

public final class EventRules {
    private EventRules() { }

    /** An event needs a named origin (clx, fcm, fiam...). */
    public static boolean isAllowedOrigin(String origin) {
        return origin != null && !origin.isEmpty();
    }

    /** An event needs a name. */
    public static boolean isAllowedEvent(String name, Bundle params) {
        return name != null && !name.isEmpty();
    }

    /** Every parameter needs a name. */
    public static boolean isAllowedParams(Bundle params, String origin, String name) {
        if (params == null) {
            return true;
        }
        for (String key : params.keySet()) {
            if (key == null || key.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
