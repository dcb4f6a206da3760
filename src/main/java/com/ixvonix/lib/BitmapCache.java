/*
 * Holds one process-wide ByteArrayLruCache, created once when the class loads.
 */
package com.ixvonix.lib;

public abstract class BitmapCache {
    public static final ByteArrayLruCache cache;

    static {
        // The limit is one eighth of the maximum heap in KiB; a 256 MiB heap gives 262144 / 8 =
        // 32768.
        int maxMemory = ((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8;
        cache = new ByteArrayLruCache(maxMemory);
    }
}
