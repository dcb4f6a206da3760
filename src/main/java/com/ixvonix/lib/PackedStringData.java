/*
 * Holds two int limits and two arrays, with the arrays stored as given rather than copied. The
 * array-only constructor sets both limits to 0, while the other copies all four values from a
 * ResourceConfig.
 */
package com.ixvonix.lib;

public final class PackedStringData {
    public final int sizeLimit;
    public final int countLimit;
    public final String[] names;
    public final PackedEntry[] entries;

    public PackedStringData(String[] strArr, PackedEntry[] entryArr) {
        this.sizeLimit = 0;
        this.countLimit = 0;
        this.names = strArr;
        this.entries = entryArr;
    }

    public PackedStringData(ResourceConfig config) {
        this.sizeLimit = config.sizeLimit;
        this.countLimit = config.countLimit;
        this.names = config.names;
        this.entries = config.entries;
    }
}
