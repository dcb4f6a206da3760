/*
 * Looks up remote settings through a single shared instance: a key resolves to its fetched value
 * when one is present, else to its built-in default, and the typed getters convert whatever they
 * find.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The splash screen's remote settings: values fetched from the remote config (put through
 * setValues) win, else the defaults below.
 */
public final class AppRemoteConfig {
    private static final AppRemoteConfig INSTANCE = new AppRemoteConfig();

    public final Map<String, Object> defaults = new HashMap<>();
    /**
     * A concurrent map, so a fetch can write while screens read; like any ConcurrentHashMap, it
     * makes setValues reject null keys and null values.
     */
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    private AppRemoteConfig() {
        defaults.put("splash_ad_type", "max_ins_ad");
        defaults.put("splash_end_time", 6L);
        defaults.put("splash_show_time", 4L);
        defaults.put("push_target_value", "");
        defaults.put("yearly_subscription_freetrial_enable", Boolean.FALSE);
        defaults.put("weekly_discount_enable", Boolean.FALSE);
    }

    public static AppRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored, and both overloads return the same instance.
     */
    public static AppRemoteConfig getInstance(Context context) {
        return INSTANCE;
    }

    public void setValues(Map<String, ?> fetched) {
        values.putAll(fetched);
    }

    private Object get(String key) {
        Object value = values.get(key);
        return value != null ? value : defaults.get(key);
    }

    public String getString(String key, String defaultValue) {
        Object value = get(key);
        return value != null ? value.toString() : defaultValue;
    }

    /**
     * Takes the default first, unlike the other getters. Numbers convert directly, text is trimmed
     * and parsed (" 6 " gives 6), and unparsable text such as "abc" gives defaultValue.
     */
    public long getLong(long defaultValue, String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value != null ? Long.parseLong(value.toString().trim()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Text other than "true", in any letter case, gives false rather than defaultValue;
        // defaultValue is used only for a key with no value and no default.
        return value != null ? Boolean.parseBoolean(value.toString().trim()) : defaultValue;
    }

    public String getSplashAdType() {
        return getString("splash_ad_type", "");
    }

    /** The target opened by the "all users" local push. */
    public String getPushTargetValue() {
        return getString("push_target_value", "");
    }
}
