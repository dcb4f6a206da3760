package com.ixvonix.lib;

/**
 * A network observer fed by a connectivity callback. A change of network (gained or lost) is
 * passed on to the monitor.
 */
public interface NetworkMonitor extends NetworkObserver {
    @Override
    default boolean isOnline() {
        return true;
    }

    /** Called when a network came or went. */
    default void onConnectivityChanged() {
    }

    static void onNetworkChanged(NetworkMonitor monitor) {
        monitor.onConnectivityChanged();
    }
}
