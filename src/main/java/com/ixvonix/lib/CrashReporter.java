package com.ixvonix.lib;

/** Whether the debug crash recorder is installed in this process (once, when debug mode is first switched on). */
public final class CrashReporter {
    public static boolean installed;
}
