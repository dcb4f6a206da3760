/*
 * Maps StatusType ordinals to switch case numbers: ordinal 1 becomes case 1, ordinal 0 becomes
 * case 2, and any other ordinal stays 0.
 */
package com.ixvonix.lib;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$ixvonix$lib$StatusType = new int[StatusType.values().length];

    static {
        try {
            $SwitchMap$com$ixvonix$lib$StatusType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixvonix$lib$StatusType[0] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
