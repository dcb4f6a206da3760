/*
 * Lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements: $EnumSwitchMapping$0 for ResultStatus and $EnumSwitchMapping$1 for EventState. Each
 * array is sized by its enum's current constant count. Each entry is filled in its own try, so a
 * constant missing at run time leaves its slot at 0 and does not fail class loading.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.EventState;

public abstract class SwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        final int[] statusMapping = new int[ResultStatus.values().length];
        try {
            final ResultStatus status = ResultStatus.SUCCESS;
            // ResultStatus slots 0 to 2 are set by fixed index to 1, 2 and 3, so the numbers
            // follow declaration order. Any ordinal of 3 or more reads 0.
            statusMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            final ResultStatus status = ResultStatus.SUCCESS;
            statusMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            final ResultStatus status = ResultStatus.SUCCESS;
            statusMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
        final int[] eventStateMapping = new int[EventState.values().length];
        try {
            // IN_PROGRESS, END and NOT_START map to 1, 2 and 3. Any other EventState reads 0,
            // which falls to a switch's default.
            eventStateMapping[EventState.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventStateMapping[EventState.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventStateMapping[EventState.NOT_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = eventStateMapping;
    }
}
