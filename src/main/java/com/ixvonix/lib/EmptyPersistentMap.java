/*
 * Provides one shared empty multimap, backed by the empty frozen map with size 0. readResolve
 * makes deserialization return that same instance, so copies never appear.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class EmptyPersistentMap extends FrozenMultimap {
    private static final long serialVersionUID = 0;
    public static final EmptyPersistentMap INSTANCE = new EmptyPersistentMap(FrozenMap.EMPTY, 0);

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Map asMap() {
        return map;
    }

    public EmptyPersistentMap(FrozenMap frozenMap, int size) {
        super(frozenMap, size);
    }
}
