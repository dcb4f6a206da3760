/*
 * An LruCache of byte arrays that counts each entry in whole kilobytes, so maxSize is a kilobyte
 * count.
 */
package com.ixvonix.lib;

import android.util.LruCache;

public final class ByteArrayLruCache extends LruCache {
    @Override
    public final int sizeOf(Object key, Object value) {
        byte[] bytes = (byte[]) value;
        return bytes.length / 1024;
    }

    public ByteArrayLruCache(int maxSize) {
        super(maxSize);
    }
}
