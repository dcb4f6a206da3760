/*
 * Provider that computes its value on the first get, using double-checked locking on this. The
 * volatile value lets later calls return without locking, and the initializer is dropped once
 * used. A null result is cached like any other value.
 */
package com.ixvonix.lib;

import com.google.firebase.inject.Provider;

public final class SynchronizedLazy implements Provider {

    public static final Object UNINITIALIZED = new Object();
    public volatile Provider initializer;
    public volatile Object value;

    public SynchronizedLazy(Provider provider) {
        this.value = UNINITIALIZED;
        this.initializer = provider;
    }

    public final Object get() {
        Object current = this.value;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            synchronized (this) {
                current = this.value;
                if (current == uninitialized) {
                    current = this.initializer.get();
                    this.value = current;
                    this.initializer = null;
                }
            }
        }
        return current;
    }
}
