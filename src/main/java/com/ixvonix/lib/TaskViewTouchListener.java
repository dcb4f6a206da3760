package com.ixvonix.lib;

import android.graphics.PointF;

/**
 * Told where the user touched the painting, in view coordinates, to fill the region there.
 */
public interface TaskViewTouchListener {
    void onPaintTouch(PointF point);
}
