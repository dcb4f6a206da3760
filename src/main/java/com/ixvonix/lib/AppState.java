/*
 * Process-wide static flags (enabled starts true, debugMode false) and a config slot.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public abstract class AppState {
    public static boolean enabled = true;
    public static boolean debugMode;
    public static Placeholder config;

    static {
        new ArrayList<>();
    }
}
