package com.ixvonix.lib;

/**
 * A point in time read from a monotonic clock.
 */
public interface TimeMarkBase {
}
