/*
 * Lists the ad formats, with UNSPECIFIED when no format applies.
 */
package com.ixvonix.lib;

/**
 * Ad types.
 */
public enum AdType2 {
    UNSPECIFIED,
    INTERSTITIAL,
    REWARDED,
    BANNER
}
