package com.ixvonix.lib;

/** Load state of one banner unit in AdController.loadStates (ordinal 1 is LOADED). */
public enum AdLoadState {
    LOADING,
    LOADED,
    FAILED
}
