package com.ixvonix.lib;

/** Open handle on a disk-cache entry found for a request. */
public final class CacheHandle {
    public final CacheEntry entry;

    public CacheHandle(CacheEntry entry) {
        this.entry = entry;
    }
}
