/*
 * Serializable holder of one shared INSTANCE built in the static initializer. The initializer also
 * constructs a concurrent map with capacity 16, load factor 0.8 and concurrency level 4, reads
 * SerialTypeEnumSchema.EMPTY, and builds ClassTypeSignature objects for several primitive and core
 * types.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeCacheHolder implements Serializable {
    private static final long serialVersionUID = 1;
    public static final TypeCacheHolder INSTANCE;

    static {
        TypeCacheHolder holder = new TypeCacheHolder();
        new ConcurrentHashMap(16, 0.8f, 4);
        INSTANCE = holder;
        SerialTypeEnumSchema empty = SerialTypeEnumSchema.EMPTY;
        new ClassTypeSignature(Boolean.TYPE);
        new ClassTypeSignature(Integer.TYPE);
        new ClassTypeSignature(Long.TYPE);
        new ClassTypeSignature(String.class);
        new ClassTypeSignature(Object.class);
        new ClassTypeSignature(Comparable.class);
        new ClassTypeSignature(Enum.class);
        new ClassTypeSignature(Class.class);
        new ClassTypeSignature(CoreNode.class);
    }
}
