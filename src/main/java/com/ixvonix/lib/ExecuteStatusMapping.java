/*
 * Maps each ExecuteStatus ordinal to a fixed case number for switch statements: Done is 1,
 * Processing 2 and None 3. A constant missing at runtime is skipped through NoSuchFieldError,
 * leaving its slot at 0.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

public abstract class ExecuteStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ExecuteStatus.values().length];
        try {
            mapping[ExecuteStatus.Done.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExecuteStatus.Processing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExecuteStatus.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
