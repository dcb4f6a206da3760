package com.ixvonix.lib;

/**
 * Load status of a {@link Resource}: the data arrived, the load failed, or it is still running.
 */
public enum ResourceStatus2 {
    SUCCESS,
    ERROR,
    LOADING
}
