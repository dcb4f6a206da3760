package com.ixvonix.lib;

/** The primary and secondary connection settings handed out by the app's suppliers; unset by default. */
public final class ConnectionSettings {
    public static Object primary;
    public static Object secondary;
}
