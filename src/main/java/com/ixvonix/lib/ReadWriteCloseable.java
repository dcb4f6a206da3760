/*
 * Closeable that also takes items through put and hands them out through next; ordering and
 * blocking are left to the implementations.
 */
package com.ixvonix.lib;

import java.io.Closeable;

public interface ReadWriteCloseable extends Closeable {
    void put(Object item);

    Object next();
}
