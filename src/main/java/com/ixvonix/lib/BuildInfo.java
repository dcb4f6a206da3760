package com.ixvonix.lib;

import android.os.Build;

/** The platform's API level, read once; null where it can't be read. */
public final class BuildInfo {
    public static final Integer sdkInt = readSdkInt();

    private static Integer readSdkInt() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Throwable e) {
            return null;
        }
    }
}
