/*
 * Holds a value that is already available, so the lazy interface reports it as initialized at once
 * and getValue returns it unchanged.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class InitializedValue implements Lazy, Serializable {
    public final Object value;

    public InitializedValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
