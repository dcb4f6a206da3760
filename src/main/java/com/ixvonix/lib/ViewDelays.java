package com.ixvonix.lib;

import android.view.View;

/**
 * Runs an action on a view's queue after a delay.
 */
public final class ViewDelays {
    private ViewDelays() {
    }

    public static void runDelayed(long delayMs, View view, Runnable action) {
        view.postDelayed(action, delayMs);
    }
}
