/*
 * Holds the paints, path and gradient stop arrays for drawing translucent black layers; the alpha
 * levels are set once per instance.
 */
package com.ixvonix.lib;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    public static final int[] startColors = new int[3];
    public static final float[] startPositions = {0, .5f, 1f};
    public static final int[] endColors = new int[4];
    /**
     * The doubled 0 stop makes the four-color gradient jump from its first color to its second at
     * the very start.
     */
    public static final float[] endPositions = {0, 0, .5f, 1f};
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint umbraPaint = new Paint();
    public final Paint fillPaint;
    public final Paint edgePaint;

    /**
     * Each value is opaque black with its alpha replaced: 68 gives 0x44000000, 20 gives
     * 0x14000000, and 0 gives fully transparent black.
     */
    public final int umbraAlpha = ColorUtils.setAlphaComponent(0xff000000, 68);
    public final int penumbraAlpha = ColorUtils.setAlphaComponent(0xff000000, 20);
    public final int ambientAlpha = ColorUtils.setAlphaComponent(0xff000000, 0);

    public ShadowPaints() {
        umbraPaint.setColor(umbraAlpha);
        clearPaint.setColor(Color.TRANSPARENT);

        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // The copy starts with the same dither flag and fill style as fillPaint.
        edgePaint = new Paint(fillPaint);
    }
}
