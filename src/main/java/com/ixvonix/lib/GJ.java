package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Decodes parts of a large image for PaintingViewBase, one tile at a time: opened once on its
 * source, then asked for regions at a sample size.
 */
public interface GJ {
    /** Opens the source and returns the image's size in pixels. */
    Point init(Context context, Uri uri) throws Exception;

    /** The region of the image (source pixels), decoded at 1/sampleSize of its size. */
    Bitmap b(int sampleSize, Rect region);

    boolean isReady();

    void recycle();
}
