package com.ixvonix.lib;

import android.graphics.PointF;

/** State changes of the painting view: its zoom, and a reset of the reveal to a centre. */
public interface PaintingCallback {
    void onZoomChanged(float scale, int origin);

    void onRevealReset(int origin, PointF center);
}
