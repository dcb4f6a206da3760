package com.ixvonix.lib;

/** Format of an ad whose impression is tracked. */
public enum AdPlacement {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
