package com.ixvonix.lib;

/**
 * App-wide switch for placeholder items in the task lists. With it on, the remote settings
 * decide (RemoteConfigSettings.isPlaceholderEnabled).
 */
public final class PlaceholderSwitch {
    public static boolean enabled = true;

    private PlaceholderSwitch() {
    }
}
