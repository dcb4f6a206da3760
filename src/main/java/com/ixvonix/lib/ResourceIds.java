/*
 * Holds six mutable static int ids, one per named layout mode or tag, assigned when the class
 * loads.
 */
package com.ixvonix.lib;

public abstract class ResourceIds {

    public static int FixedBehind = 2131361824;

    public static int FixedFront = 2131361825;

    public static int MatchLayout = 2131361835;

    public static int Scale = 2131361845;

    public static int Translate = 2131361852;

    public static int srl_tag = 2131363798;
}
