package com.ixvonix.lib;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Prepares a dialog's window before its content is added: the given background colour (0 gives
 * a transparent window, so the layout's own shape shows) and the given window feature (1 is
 * Window.FEATURE_NO_TITLE).
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void configure(int color, Window window, int feature) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        window.requestFeature(feature);
    }
}
