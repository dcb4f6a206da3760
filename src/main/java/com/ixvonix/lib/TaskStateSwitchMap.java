/*
 * Switch lookup table for TaskState, sized to the enum's constant count, with slots 0, 1 and 2
 * mapped to case labels 1, 2 and 3. Any slot not set stays 0.
 */
package com.ixvonix.lib;

public abstract class TaskStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TaskState.values().length];

        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        $EnumSwitchMapping$0 = mapping;
    }
}
