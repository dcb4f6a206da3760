package com.ixvonix.lib;

import android.content.Context;

/**
 * Applies the chosen skin theme to the running app: the app's theme holder reads the saved theme
 * again. instance is that holder; primary and secondary hold the values last applied with it.
 */
public final class ThemeApplier {
    public static final ThemeApplier INSTANCE = new ThemeApplier();

    public final ThemePrefs instance = ThemePrefs.Companion.getInstance();
    public Object primary;
    public Object secondary;

    private ThemeApplier() {
    }

    public final void apply(Context context, boolean recreate, boolean notify) {
        instance.loadTheme(context);
        primary = instance.themeName;
        secondary = Boolean.valueOf(instance.notMysticBloom);
    }
}
