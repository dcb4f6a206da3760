package com.ixvonix.lib;

/**
 * Adds no members; it is used as a distinct type of ValueSupplier.
 */
public interface ReceiveContentBehavior extends ValueSupplier {
}
