package com.ixvonix.lib;

import android.util.Log;

/**
 * The ad debug log ("in <unit>", "rv <unit>" ...), written to Logcat. Callers write to it only
 * while the ad debug switch is on.
 */
public final class AdDebugLog {
    private static final String TAG = "AdDebugLog";

    private AdDebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logLoad(String message) {
        Log.d(TAG, "load " + message);
    }

    public static void logShow(String message) {
        Log.d(TAG, "show " + message);
    }

    public static void logShown(String message) {
        Log.d(TAG, "shown " + message);
    }

    public static void logFill(String message) {
        Log.d(TAG, "fill " + message);
    }

    public static void logFailed(String message) {
        Log.d(TAG, "failed " + message);
    }
}
