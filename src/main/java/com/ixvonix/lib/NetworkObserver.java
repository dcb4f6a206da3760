package com.ixvonix.lib;

/** Watches the network for the image loader: whether it is online, and stopping the watch. */
public interface NetworkObserver {
    boolean isOnline();

    void shutdown();
}
