/*
 * Caches SharedPreferences values in memory, keyed first by the preferences instance and then by
 * key, so reads are served from the map before storage. getValue checks the given preferences
 * first, then the lazily created default preferences, and finally returns the caller's default.
 * putValue updates the cache at once and hands the edit to a background executor. Every access to
 * the shared map is synchronized on that map, and the default preferences get a change listener
 * registered when first created.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class PrefsCache {
    public static SharedPreferences defaultPrefs = null;
    /**
     * Maps each SharedPreferences instance to a map from key to last written value; putValue fills
     * it and removeCached drops single keys.
     */
    public static final HashMap cache = new HashMap();
    public static final PrefsChangeListener prefsListener = new PrefsChangeListener();

    public static Object getValue(String key, Object defaultValue, Class type, SharedPreferences sharedPreferences) {
        Object cached = getCached(sharedPreferences, key, type);
        if (cached != null) {
            return cached;
        }
        // contains is checked before reading, so a missing key falls through to the default
        // preferences instead of returning the caller's default early.
        if (sharedPreferences != null && sharedPreferences.contains(key)) {
            return readFromPrefs(key, defaultValue, type, sharedPreferences);
        }
        SharedPreferences fallbackPrefs = getDefaultPrefs();
        Object fallbackCached = getCached(fallbackPrefs, key, type);
        if (fallbackCached != null) {
            return fallbackCached;
        }
        if (fallbackPrefs == null || !fallbackPrefs.contains(key)) {
            return defaultValue;
        }
        return readFromPrefs(key, defaultValue, type, fallbackPrefs);
    }

    public static void putValue(String key, Object value, SharedPreferences sharedPreferences) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (value instanceof Boolean) {
                edit = edit.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Integer) {
                edit = edit.putInt(key, ((Integer) value).intValue());
            } else if (value instanceof Long) {
                edit = edit.putLong(key, ((Long) value).longValue());
            } else if (value instanceof String) {
                edit = edit.putString(key, (String) value);
            } else if (value instanceof Float) {
                edit = edit.putFloat(key, ((Float) value).floatValue());
            } else if (value instanceof Set) {
                // A value of any other type is still cached below, but the editor gets no entry
                // for it.
                edit = edit.putStringSet(key, (Set) value);
            }
            HashMap hashMap = cache;
            synchronized (hashMap) {
                Map map = (Map) hashMap.get(sharedPreferences);
                if (map == null) {
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put(key, value);
                    hashMap.put(sharedPreferences, hashMap2);
                } else {
                    map.put(key, value);
                }
            }
            // The cache is updated before the edit task reaches the executor, so reads right after
            // this call already see the new value.
            BackgroundExecutor.executor.execute(new EditorTask(edit, 1));
        }
    }

    public static Object getCached(SharedPreferences sharedPreferences, String key, Class type) {
        Object cast;
        HashMap hashMap = cache;
        synchronized (hashMap) {
            Map map = (Map) hashMap.get(sharedPreferences);
            // type.cast throws ClassCastException if the cached value has another type; a key
            // cached with a null value also yields null, which getValue treats as a miss.
            cast = (map == null || !map.containsKey(key)) ? null : type.cast(map.get(key));
        }
        return cast;
    }

    public static synchronized SharedPreferences getDefaultPrefs() {
        SharedPreferences sharedPreferences;
        synchronized (PrefsCache.class) {
            // Created once on first use; while no context is available it stays null, and each
            // call tries again.
            if (defaultPrefs == null) {
                Context context = ActivityProvider.getContext();
                if (context != null) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    defaultPrefs = defaultSharedPreferences;
                    PrefsChangeListener prefsChangeListener = prefsListener;
                    if (defaultSharedPreferences != null) {
                        defaultSharedPreferences.registerOnSharedPreferenceChangeListener(prefsChangeListener);
                    }
                }
            }
            sharedPreferences = defaultPrefs;
        }
        return sharedPreferences;
    }

    public static SharedPreferences getPrefs(String name) {
        // A null or empty name selects the default preferences; otherwise the named file is opened
        // in private mode (0), and null is returned when there is no context.
        if (TextUtils.isEmpty(name)) {
            return getDefaultPrefs();
        }
        Context context = ActivityProvider.getContext();
        if (context != null) {
            return context.getSharedPreferences(name, 0);
        }
        return null;
    }

    public static Object readFromPrefs(String key, Object defaultValue, Class type, SharedPreferences sharedPreferences) {
        // The default value's runtime type picks the getter, so a default of 5 reads getInt(key,
        // 5). A default of any other type, including null, is returned unchanged without reading.
        if (defaultValue instanceof Boolean) {
            return type.cast(Boolean.valueOf(sharedPreferences.getBoolean(key, ((Boolean) defaultValue).booleanValue())));
        }
        if (defaultValue instanceof Integer) {
            return type.cast(Integer.valueOf(sharedPreferences.getInt(key, ((Integer) defaultValue).intValue())));
        }
        if (defaultValue instanceof Long) {
            return type.cast(Long.valueOf(sharedPreferences.getLong(key, ((Long) defaultValue).longValue())));
        }
        if (defaultValue instanceof String) {
            return type.cast(sharedPreferences.getString(key, (String) defaultValue));
        }
        if (defaultValue instanceof Float) {
            return type.cast(Float.valueOf(sharedPreferences.getFloat(key, ((Float) defaultValue).floatValue())));
        }
        if (!(defaultValue instanceof Set)) {
            return defaultValue;
        }
        return type.cast(sharedPreferences.getStringSet(key, (Set) defaultValue));
    }

    public static void removeCached(SharedPreferences sharedPreferences, String key) {
        HashMap hashMap = cache;
        synchronized (hashMap) {
            // The containsKey guard means a preferences instance that was never cached is ignored
            // rather than dereferenced.
            if (hashMap.containsKey(sharedPreferences)) {
                ((Map) hashMap.get(sharedPreferences)).remove(key);
            }
        }
    }
}
