package com.ixvonix.lib;

/**
 * App-open ads. The app has no app-open ad unit, so starting it only records that it ran (a
 * stand-in: ad services are not rebuilt).
 */
public final class AppOpenManager {
    public static boolean initialized;

    public static void init() {
        initialized = true;
    }
}
