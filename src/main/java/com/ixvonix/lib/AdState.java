package com.ixvonix.lib;

/** Outcome of an ad space's load, as the ad system log prints it. */
public enum AdState {
    Loading,
    Loaded,
    Failed
}
