package com.ixvonix.lib;

import android.view.WindowManager;

import androidx.annotation.RequiresApi;

@RequiresApi(28)
public final class Api28Helper {
    /** Lets a full-screen window draw into the display cutout on the short edges. */
    public static void applyCutoutMode(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
