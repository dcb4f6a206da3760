package com.ixvonix.lib;

/**
 * What the splash screen does once its start-up config is in: whether it shows the splash ad.
 */
public final class ShowConfig {
    public final boolean showAd;

    public ShowConfig(boolean showAd) {
        this.showAd = showAd;
    }
}
