package com.ixvonix.lib;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/**
 * The app's debug switch and the log helpers that it guards. At startup the switch is set to
 * read the developer screen's debug mode (kept in the global prefs); it is read through Function0
 * values, under the several names that callers use.
 */
public class DebugFlag {
    /** Always false: the app works online. */
    public static boolean OFFLINE = false;

    /** The switch; set at startup to read the developer screen's debug mode. Off until then. */
    public static Function0<Boolean> enabled = () -> Boolean.FALSE;
    public static final Function0<Boolean> isDebug = DebugFlag::isDebugOn;
    public static final Function0<Boolean> isEnabled = isDebug;
    public static final Function0<Boolean> check = isDebug;
    public static final Function0<Boolean> provider = isDebug;
    public static final Function0<Boolean> enabledProvider = isDebug;
    public static final Function0<Boolean> debugEnabled = isDebug;
    public static final Function0<Boolean> INSTANCE = isDebug;

    static Boolean isDebugOn() {
        Object on = enabled.invoke();
        return on instanceof Boolean && (Boolean) on;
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
