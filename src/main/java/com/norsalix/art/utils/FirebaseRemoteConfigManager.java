/*
 * Forwards boolean lookups to the AppRemoteConfig singleton through one shared instance. Both
 * accessors return that instance, and getInstance ignores its context. defaultValues refers to the
 * AppRemoteConfig defaults map, read once when the instance is created.
 */
package com.norsalix.art.utils;

import android.content.Context;

import com.ixvonix.lib.AppRemoteConfig;

import java.util.Map;

/** The store screens' remote settings, read from the app's remote config values. */
public final class FirebaseRemoteConfigManager {
    private static final FirebaseRemoteConfigManager INSTANCE = new FirebaseRemoteConfigManager();

    public final Map<String, Object> defaultValues = AppRemoteConfig.getInstance().defaults;

    public static FirebaseRemoteConfigManager get() {
        return INSTANCE;
    }

    public static FirebaseRemoteConfigManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return AppRemoteConfig.getInstance().getBoolean(key, defaultValue);
    }

    /**
     * The weekly discount stays off unless remote config gives weekly_discount_enable a true
     * value.
     */
    public boolean isWeeklyDiscountEnabled() {
        return getBoolean("weekly_discount_enable", false);
    }
}
