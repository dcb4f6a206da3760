package com.ixvonix.lib;

import android.content.Context;

import kotlin.Unit;

/**
 * The short vibration when a colour group is finished.
 */
public final class VibrationHelper {
    private VibrationHelper() {
    }

    public static void vibrate(Context context) {
        new VibrationTask(context, null).invokeSuspend(Unit.INSTANCE);
    }
}
