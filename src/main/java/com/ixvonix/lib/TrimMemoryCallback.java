package com.ixvonix.lib;

/** A memory cache told to shrink at a memory-trim level (ComponentCallbacks2.TRIM_MEMORY_*). */
public interface TrimMemoryCallback {
    void trimMemory(int level);
}
