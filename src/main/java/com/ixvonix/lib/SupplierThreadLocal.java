/*
 * Gives each thread its own value, made by the factory the first time that thread calls get.
 */
package com.ixvonix.lib;

public final class SupplierThreadLocal extends ThreadLocal {
    public final androidx.emoji2.text.flatbuffer.a factory;

    public SupplierThreadLocal(androidx.emoji2.text.flatbuffer.a factory) {
        this.factory = factory;
    }

    @Override
    public final Object initialValue() {
        return factory.get();
    }
}
