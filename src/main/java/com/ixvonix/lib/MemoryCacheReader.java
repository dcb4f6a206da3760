package com.ixvonix.lib;

import coil.memory.MemoryCache;

/** Read side of an image memory cache: the bitmap and extras kept for a key, or null. */
public interface MemoryCacheReader {
    BitmapWithExtras getFromCache(MemoryCache.Key key);
}
