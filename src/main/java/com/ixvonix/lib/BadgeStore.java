package com.ixvonix.lib;

import java.util.HashSet;
import java.util.Set;

/** The badges already shown to the user (prefShownBadgeIdSet), so that a new one is announced once. */
public final class BadgeStore {
    public static final String KEY = "prefShownBadgeIdSet";

    private BadgeStore() {
    }

    public static synchronized void markShown(String badgeId) {
        Set<String> shown = new HashSet<>(MiscPrefs.getGlobalStringSet(KEY));
        if (shown.add(badgeId)) {
            MiscPrefs.globalPrefs().edit().putStringSet(KEY, shown).apply();
        }
    }
}
