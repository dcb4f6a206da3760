package com.ixvonix.lib;

import android.util.Log;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.DeveloperActivity;

import kotlin.jvm.functions.Function0;

/**
 * The app's debug switch and the log helpers that it guards. Debug output is on while the
 * developer screen's debug mode is on (DeveloperActivity.debugMode, kept in the global prefs).
 * The switch is read through Function0 values, under the several names that callers use.
 */
public class DebugFlag {
    /** Always false: the app works online. */
    public static boolean OFFLINE = false;

    public static final Function0<Boolean> enabled = DebugFlag::isDebugOn;
    public static final Function0<Boolean> isDebug = enabled;
    public static final Function0<Boolean> isEnabled = enabled;
    public static final Function0<Boolean> check = enabled;
    public static final Function0<Boolean> provider = enabled;
    public static final Function0<Boolean> enabledProvider = enabled;
    public static final Function0<Boolean> debugEnabled = enabled;
    public static final Function0<Boolean> INSTANCE = enabled;

    /** Debug mode needs the application: before it starts, debug output is off. */
    static Boolean isDebugOn() {
        return PaintingApplication.instance != null && DeveloperActivity.debugMode;
    }

    public static boolean isLogEnabled() {
        return isDebugOn();
    }

    public static boolean isDebugEnabled() {
        return isDebugOn();
    }

    public static boolean debugLog() {
        return isDebugOn();
    }

    public static void log(String tag, String msg) {
        if (isDebugOn()) Log.d(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        if (isDebugOn()) Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (isDebugOn()) Log.d(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        if (isDebugOn()) Log.v(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (isDebugOn()) Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (isDebugOn()) Log.w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        if (isDebugOn()) Log.e(tag, msg);
    }
}
