/*
 * Read-only map entry whose key and value are fixed at construction. Either of them may be null.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractMapEntry implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        // Every attempt to change the value throws, so the entry never changes after construction.
        throw new UnsupportedOperationException();
    }
}
