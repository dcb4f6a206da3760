package com.ixvonix.lib;

import android.graphics.Bitmap;
import coil.memory.MemoryCache;
import java.util.Map;

/**
 * The weak half of the image memory cache (Coil's weak memory cache, internal to coil): bitmaps
 * that the strong cache let go, kept while something still holds them.
 */
public interface WeakBitmapCache extends TrimMemoryCallback {
    BitmapWithExtras get(MemoryCache.Key key);

    void set(MemoryCache.Key key, Bitmap bitmap, Map<?, ?> extras, int size);
}
