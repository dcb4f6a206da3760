/*
 * Supplies one untyped Object on each call and takes no arguments.
 */
package com.ixvonix.lib;

public interface Supplier2 {
    Object get();
}
