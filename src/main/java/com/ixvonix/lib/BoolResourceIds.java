/*
 * Holds the integer ids of two boolean resources, isLandscape and isTablet.
 */
package com.ixvonix.lib;

public abstract class BoolResourceIds {
    public static int isLandscape = 2131034119;
    public static int isTablet = 2131034120;
}
