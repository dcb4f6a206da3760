package com.ixvonix.lib;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Supplies a new {@link ArrayList} sized for the expected number of values per key.
 */
public final class ArrayListSupplier implements Supplier2, Serializable {
    public final int expectedValues;

    public ArrayListSupplier() {
        // Capacity is fixed at 2 per key.
        ArgumentChecks.checkNonnegative(2, "expectedValuesPerKey");
        this.expectedValues = 2;
    }

    @Override
    public final Object get() {
        // Each call returns a new list, so no two keys ever share a value list.
        return new ArrayList(expectedValues);
    }
}
