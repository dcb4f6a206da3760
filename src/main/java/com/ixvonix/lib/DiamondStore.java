package com.ixvonix.lib;

import android.content.SharedPreferences;

/** The user's diamonds (coins): the saved count (prefDiamondCount) and its shown value. */
public final class DiamondStore {
    public static final String KEY = "prefDiamondCount";

    private DiamondStore() {
    }

    /** Adds amount diamonds to the saved count and shows the new total. */
    public static void add(int amount) {
        if (amount <= 0) {
            return;
        }
        SharedPreferences prefs = MiscPrefs.globalPrefs();
        int total;
        synchronized (DiamondStore.class) {
            total = prefs.getInt(KEY, 0) + amount;
            prefs.edit().putInt(KEY, total).apply();
        }
        ((DiamondCountHolder) UserStateHolder.lazyDiamondCount.getValue()).diamondCount.postValue(total);
    }
}
