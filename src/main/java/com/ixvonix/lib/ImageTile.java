package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * One tile of PaintingViewBase: the part of the image it covers (source pixels), the same part in
 * the file, the sample size it is decoded at, its place on screen, and its bitmap once loaded.
 */
public final class ImageTile {
    public final Rect sRect = new Rect();
    public final Rect fileRect = new Rect();
    public final Rect vRect = new Rect();
    public int sampleSize;
    public boolean visible;
    public boolean loading;
    public Bitmap bitmap;
}
