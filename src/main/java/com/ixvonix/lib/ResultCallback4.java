package com.ixvonix.lib;

/**
 * Callback invoked with a DependencyProvider.
 */
public interface ResultCallback4 {
    void onResult(DependencyProvider provider);
}
