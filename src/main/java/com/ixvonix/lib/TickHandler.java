package com.ixvonix.lib;

/**
 * Owner of a countdown (the VIP task timer) that is ticked once a second.
 */
public interface TickHandler {
    Ticker getTicker();

    /** Told of each tick. */
    interface Ticker {
        void onTick();
    }
}
