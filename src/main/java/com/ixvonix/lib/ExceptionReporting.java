package com.ixvonix.lib;

/** Whether exceptions are being reported (set once reporting is set up). */
public final class ExceptionReporting {
    public static boolean enabled;
}
