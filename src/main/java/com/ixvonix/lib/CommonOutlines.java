package com.ixvonix.lib;

import android.os.Bundle;

// Compiler-outlined helpers: a checked concatenation and an event with one string parameter.
public final class CommonOutlines {
    private CommonOutlines() {
    }

    // paramName only names the value for a null check in the outline.
    public static String buildMessage(String a, Object b, String c, String paramName) {
        return a + b + c;
    }

    public static void logEventWithParam(String key, String value, String event) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        Analytics.reportBundleEvent(bundle, event);
    }
}
