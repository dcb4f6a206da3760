/*
 * Each entry holds a switch case number; ordinals not set here keep 0, which falls to the default
 * branch. For example, ordinal 9 maps to 3. EntryKind must have at least ten constants, since
 * index 9 is written.
 */
package com.ixvonix.lib;

// Maps EntryKind ordinals to the branch indices of a switch
public abstract class EntryKindWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EntryKind.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
