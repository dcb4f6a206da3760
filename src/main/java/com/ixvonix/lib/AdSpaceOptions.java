package com.ixvonix.lib;

/** How an AdSpace loads its units: all at once (keeping the best paid one) or one after another. */
public final class AdSpaceOptions {
    public final boolean parallel;

    public AdSpaceOptions(boolean parallel) {
        this.parallel = parallel;
    }
}
