package com.ixvonix.lib;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/** Guards the painting views' debug logs with DebugFlag's switch. */
public final class DebugLog {
    public static final Function0<Boolean> enabled = DebugFlag.isDebug;
    public static final Function0<Boolean> isEnabled = DebugFlag.isDebug;

    public static boolean isEnabled() {
        return DebugFlag.isDebugOn();
    }

    /** Logs the calling method while debug output is on. */
    public static void trace() {
        if (DebugFlag.isDebugOn()) {
            StackTraceElement[] stack = new Throwable().getStackTrace();
            Log.d("DebugLog", stack.length > 1 ? stack[1].toString() : "trace");
        }
    }

    public static void warn(Object source) {
        if (DebugFlag.isDebugOn()) Log.w("DebugLog", String.valueOf(source));
    }
}
