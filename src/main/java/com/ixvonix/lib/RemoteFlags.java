package com.ixvonix.lib;

/**
 * Feature switches of the store entry: the new event tab, and the Halloween store in place of
 * the Christmas one. Both are off until remote config turns them on.
 */
public final class RemoteFlags {
    public static Boolean enableNewEventTab = Boolean.FALSE;
    public static Boolean halloweenStore = Boolean.FALSE;

    private RemoteFlags() {
    }
}
