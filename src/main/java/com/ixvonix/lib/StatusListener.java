package com.ixvonix.lib;

/**
 * Told when a watched state is updated.
 */
public interface StatusListener {
    void onStateUpdated(Object state);
}
