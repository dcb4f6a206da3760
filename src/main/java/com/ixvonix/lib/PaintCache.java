package com.ixvonix.lib;

import android.graphics.Paint;

/**
 * One Paint shared by every caller; changes to it affect all users.
 */
public abstract class PaintCache {

    // Anti-alias and bitmap filtering flags.
    public static final Paint paint = new Paint(3);
}
