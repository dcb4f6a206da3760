package com.ixvonix.lib;

/** Ad debug-log switch read before AdDebugLog calls; off unless set by a developer. */
public final class DebugSettings {
    public static boolean enabled;
    public static boolean debugEnabled;
}
