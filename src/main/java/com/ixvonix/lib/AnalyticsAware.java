/*
 * Extends HeaderMap and exposes GlobalState.lock as the shared Analytics constant named tracker.
 */
package com.ixvonix.lib;

public interface AnalyticsAware extends HeaderMap {
    public static final Analytics tracker = GlobalState.lock;
}
