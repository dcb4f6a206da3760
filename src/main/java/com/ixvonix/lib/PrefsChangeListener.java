package com.ixvonix.lib;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * Keeps {@link PrefsCache} in step with writes that bypass it: a changed key is dropped from the
 * cache of its preferences, so the next read goes to the preferences again.
 */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        synchronized (PrefsCache.cache) {
            Map map = (Map) PrefsCache.cache.get(sharedPreferences);
            if (map == null) {
                return;
            }
            if (key == null) {
                // Preferences were cleared.
                map.clear();
            } else {
                map.remove(key);
            }
        }
    }
}
