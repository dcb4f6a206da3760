package com.ixvonix.lib;

/**
 * Companion of {@link ThemePrefs}: hands out the one app-wide theme holder.
 */
public final class ThemePrefsCompanion {

    /**
     * The shared ThemePrefs, created on first use. Its theme is read by
     * {@link ThemePrefs#loadTheme} when the application starts.
     */
    public final ThemePrefs getInstance() {
        ThemePrefs instance = ThemePrefs.instance;
        if (instance == null) {
            synchronized (this) {
                instance = ThemePrefs.instance;
                if (instance == null) {
                    instance = new ThemePrefs();
                    ThemePrefs.instance = instance;
                }
            }
        }
        return instance;
    }
}
