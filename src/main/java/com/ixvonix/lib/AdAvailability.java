package com.ixvonix.lib;

/** Whether an ad can be placed in a list request now. */
public interface AdAvailability {
    boolean isReady();
}
