// Stand-in for an ad SDK hook (obfuscated in the app's build, not served here) that AdManager calls
// after it shows an interstitial (M) and loads a rewarded ad (N): an ad SDK is not rebuilt, so both do nothing.
package com.ixvonix.lib;

public final class Ji {
    public static void M() { }
    public static void N() { }
}
