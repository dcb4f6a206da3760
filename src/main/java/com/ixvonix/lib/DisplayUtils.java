package com.ixvonix.lib;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUtils {
    /** dp to pixels on the device's display. */
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
