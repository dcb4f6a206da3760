/*
 * Single-method interface that supplies an untyped value on each get call.
 */
package com.ixvonix.lib;

public interface ValueSupplier {
    Object get();
}
