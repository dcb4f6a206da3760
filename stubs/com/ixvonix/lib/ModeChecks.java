// Stand-in for fetch2's network-type check (not served here), under the name the app's build gives it.
package com.ixvonix.lib;

public final class ModeChecks {
    private ModeChecks() {
    }

    /** Whether downloads may run in this network mode (0 is "no network allowed"). */
    public static boolean isActive(int mode) {
        return mode != 0;
    }
}
