package com.ixvonix.lib;

/** How often an ad space shows its ad: once every interval chances. */
public final class FrequencyCap {
    public final int interval;

    public FrequencyCap(int interval) {
        this.interval = interval;
    }
}
