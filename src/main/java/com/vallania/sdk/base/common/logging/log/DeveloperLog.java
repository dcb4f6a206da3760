/*
 * Writes developer debug and error lines to Logcat under one fixed tag.
 */
package com.vallania.sdk.base.common.logging.log;

import android.util.Log;

/**
 * Debug log of the SDK's developers.
 */
public final class DeveloperLog {

    private static final String TAG = "VallaniaDev";

    private DeveloperLog() {
    }

    /**
     * String.valueOf makes a null message log as the text null.
     */
    public static void LogD(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * The caller's tag becomes a prefix of the message, since every line shares the class tag.
     */
    public static void LogD(String tag, String msg) {
        Log.d(TAG, tag + ": " + msg);
    }

    public static void LogE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
