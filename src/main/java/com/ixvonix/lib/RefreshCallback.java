package com.ixvonix.lib;

/**
 * Told to refresh, e.g. after a VIP coupon is used up.
 */
public interface RefreshCallback {
    void refresh();
}
