/*
 * Every field and method here forwards to DebugFlag, so all of these names follow one switch and
 * change together whenever DebugFlag.enabled is replaced.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/** The debug switch of DebugFlag under the names that the cloud-sync and music code use. */
public final class DebugFlags {
    /**
     * Each field holds DebugFlag.isDebug itself. That function calls isDebugOn on every invoke, so
     * a later change of the switch is seen.
     */
    public static final Function0<Boolean> debugEnabled = DebugFlag.isDebug;
    public static final Function0<Boolean> isDebug = DebugFlag.isDebug;
    public static final Function0<Boolean> loggingEnabled = DebugFlag.isDebug;
    public static final Function0<Boolean> isLoggingEnabled = DebugFlag.isDebug;
    public static final Function0<Boolean> enabled = DebugFlag.isDebug;
    public static final Function0<Boolean> logEnabled = DebugFlag.isDebug;

    public static boolean logEnabled() {
        return DebugFlag.isDebugOn();
    }

    /**
     * This logs at debug level only while the switch is on.
     */
    public static void log(String tag, String msg) {
        DebugFlag.log(tag, msg);
    }

    public static void logError(String tag, String msg) {
        DebugFlag.logError(tag, msg);
    }
}
