package com.ixvonix.lib;

import android.content.Context;
import android.os.StatFs;

/**
 * Checks that there is room on the app's storage for a task's downloads.
 */
public final class StoragePath {
    /** Downloads start only with at least this much free space. */
    public static final long MIN_FREE_BYTES = 50L * 1024 * 1024;

    private StoragePath() {
    }

    public static boolean hasEnoughStorage(Context context) {
        try {
            StatFs stat = new StatFs(context.getFilesDir().getAbsolutePath());
            return stat.getAvailableBytes() >= MIN_FREE_BYTES;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
