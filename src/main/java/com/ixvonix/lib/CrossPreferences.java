/*
 * Reads and removes values in the "SmartCross" preferences through PrefsCache and keeps that cache
 * in step with changes. getPreferences loads the preferences on its first successful call and
 * registers this object as their change listener, so each later change evicts the matching cached
 * entry. getLong reads through the cache. remove deletes a key from both the named preferences and
 * the default preferences.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;

public final class CrossPreferences implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SharedPreferences prefs;

    /**
     * Synchronized so that two first calls can't both load the preferences and register the
     * listener twice. If PrefsCache returns null, prefs stays null and the next call tries again.
     */
    public final synchronized SharedPreferences getPreferences() {
        if (this.prefs == null) {
            SharedPreferences preferences = PrefsCache.getPrefs("SmartCross");
            this.prefs = preferences;
            if (preferences != null) {
                preferences.registerOnSharedPreferenceChangeListener(this);
            }
        }

        return this.prefs;
    }

    public final long getLong(String key) {
        SharedPreferences preferences = this.getPreferences();
        // 0L is the default value handed to PrefsCache along with the expected type.
        return (Long) PrefsCache.getValue(key, 0L, Long.class, preferences);
    }

    public final void remove(String key) {
        SharedPreferences preferences = PrefsCache.getPrefs("SmartCross");
        if (preferences != null && preferences.contains(key)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            PrefsCache.removeCached(preferences, key);
            // The cached copy is dropped at once, while the editor is applied later as a
            // background task through EditorAction with kind 1.
            BackgroundTasks.execute(new EditorAction(editor, 1));
        }

        // The default preferences get no contains check, so they are edited whenever they exist,
        // even if the key is absent.
        SharedPreferences defaultPreferences = PrefsCache.getDefaultPrefs();
        if (defaultPreferences != null) {
            SharedPreferences.Editor editor = defaultPreferences.edit();
            editor.remove(key);
            PrefsCache.removeCached(defaultPreferences, key);
            BackgroundTasks.execute(new EditorAction(editor, 1));
        }

    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Runs for every change to preferences registered in getPreferences, whoever wrote it, and
        // evicts only the changed key.
        PrefsCache.removeCached(sharedPreferences, key);
    }
}
