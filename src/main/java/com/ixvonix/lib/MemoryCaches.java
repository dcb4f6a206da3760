package com.ixvonix.lib;

/** The image loader's memory caches: the strong cache and the weak one, trimmed together. */
public final class MemoryCaches {
    public final TrimMemoryCallback primaryCache;
    public final TrimMemoryCallback secondaryCache;

    public MemoryCaches(TrimMemoryCallback primaryCache, TrimMemoryCallback secondaryCache) {
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
    }
}
