/*
 * Immutable holder that pairs a Bitmap with its byte count and a map of extra data.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapEntry {
    public final Bitmap bitmap;
    public final int byteCount;
    public final Map extras;

    /**
     * The byte count comes last in the argument list but is stored in byteCount.
     */
    public BitmapEntry(Bitmap bitmap, Map map, int i) {
        this.bitmap = bitmap;
        this.extras = map;
        this.byteCount = i;
    }
}
