package com.ixvonix.lib;

public abstract class EnumMappings {
    // Maps enum ordinals to branch indices.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The length follows EnumUtils.values(2). Ordinals 0 and 1 map to 1 and 2, and any others
        // stay 0.
        int[] mapping = new int[EnumUtils.values(2).length];
        mapping[0] = 1;
        mapping[1] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
