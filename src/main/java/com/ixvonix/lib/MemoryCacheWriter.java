package com.ixvonix.lib;

import android.graphics.Bitmap;

import java.util.Map;

import coil.memory.MemoryCache;

/** Write side of an image memory cache: keeps a bitmap and its extras under a key. */
public interface MemoryCacheWriter {
    void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map extras);
}
