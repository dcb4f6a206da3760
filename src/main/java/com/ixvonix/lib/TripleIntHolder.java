package com.ixvonix.lib;

/**
 * Mutable triple of ints.
 */
public final class TripleIntHolder {
    /**
     * These are plain fields with no checks; all start at zero.
     */
    public int index;
    public int offset;
    public int length;
}
