package com.ixvonix.lib;

/**
 * State of the weekend gift: only offered on weekends, earned but not claimed, or received.
 */
public enum WeekendState {
    ONLY_WEEKEND,
    UNFINISHED,
    RECEIVED
}
