/*
 * Computes a value once through initializer and caches it. UninitializedValue.instance marks the
 * not-yet-computed state, so a null result is cached like any other.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredValueImpl implements LazyValue, Serializable {
    public Function0 initializer;
    public Object value = UninitializedValue.instance;

    /**
     * Serialization writes an InitializedValue that holds the computed value, running the
     * initializer first if needed.
     */
    private final Object writeReplace() {
        return new InitializedValue(getValue());
    }

    @Override
    public final Object getValue() {
        Object obj = this.value;
        if (obj == UninitializedValue.instance) {
            Function0 supplier3 = this.initializer;
            // initializer must be set before the first getValue, or this check throws.
            Intrinsics.checkNotNull(supplier3);
            obj = supplier3.invoke();
            this.value = obj;
            // The initializer is dropped after use so whatever it captured can be collected.
            this.initializer = null;
        }
        return obj;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UninitializedValue.instance;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
