package com.ixvonix.lib;

/**
 * UI defaults set once at start-up by the splash screen: the shared provider of the app's views
 * and the corner radius of their cards, in pixels.
 */
public final class UiDefaults {
    public static Object provider;
    public static float cornerRadius;

    private UiDefaults() {
    }
}
