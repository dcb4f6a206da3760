package com.ixvonix.lib;

import android.graphics.Bitmap;

import java.util.Map;

import coil.memory.MemoryCache;

/**
 * The strong half of the image memory cache (Coil's strong memory cache, internal to coil): keeps
 * a bitmap, its extras and its byte size under a key.
 */
public interface BitmapStore {
    void store(MemoryCache.Key key, Bitmap bitmap, Map extras, int size);
}
