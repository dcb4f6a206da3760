package com.ixvonix.lib;

/** Elements read by index (an array-like source). */
public interface IndexedSource {
    int size();

    Object get(int index);
}
