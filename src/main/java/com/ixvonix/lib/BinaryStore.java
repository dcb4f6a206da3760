/*
 * Contract for a named store that takes long-keyed string writes.
 */
package com.ixvonix.lib;

public interface BinaryStore {
    void flush();

    byte[] getBytes();

    String getName();

    void reset();

    void write(long key, String value);
}
