package com.ixvonix.lib;

/** While set, a finished daily task neither reports the calendar click nor opens. */
public final class ClickState {
    public static boolean disabled;
}
