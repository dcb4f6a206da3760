package com.ixvonix.lib;

/**
 * Whether the task detail dialog preloads its interstitial and rewarded ads.
 */
public final class RegistryState {
    public static volatile boolean atomicState = true;

    private RegistryState() {
    }
}
