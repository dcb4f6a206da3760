package com.ixvonix.lib;

/**
 * One registration: a value put into a registry under a key.
 */
public final class Binding {
    public final Object registry;
    public final Object key;
    public final Object value;

    public Binding(Object registry, Object key, Object value) {
        this.registry = registry;
        this.key = key;
        this.value = value;
    }
}
