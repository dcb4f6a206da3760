package com.ixvonix.lib;

import java.util.Random;

/**
 * The user's group (1 to 3) of the finish-reward test, drawn once at random and kept in the
 * global prefs.
 */
public final class AbTestConfig {
    private static final String KEY = "prefFinishRewardGroup";
    private static int group;

    static synchronized int group() {
        if (group == 0) {
            int stored = MiscPrefs.globalPrefs().getInt(KEY, 0);
            if (stored < 1 || stored > 3) {
                stored = new Random().nextInt(3) + 1;
                MiscPrefs.putGlobalInt(stored, KEY);
            }
            group = stored;
        }
        return group;
    }

    public static boolean isFinishRewardGroupOne() {
        return group() == 1;
    }

    public static boolean isFinishRewardGroupTwo() {
        return group() == 2;
    }

    public static boolean isFinishRewardGroupThree() {
        return group() == 3;
    }
}
