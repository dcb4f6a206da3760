package com.ixvonix.lib;

/**
 * A screen refreshed by pulling its list down.
 */
public interface RefreshHost {
    void refresh();
}
