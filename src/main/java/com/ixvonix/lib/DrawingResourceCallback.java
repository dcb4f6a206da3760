package com.ixvonix.lib;

/** Ad and unlock actions offered while a picture is painted. */
public interface DrawingResourceCallback {
    /** Whether the ad is ready: the double-hint ad when true, the interstitial when false. */
    boolean isAdLoaded(boolean doubleHint);

    void onWatchAd(boolean doubleHint);

    void onUnlockAll();

    void onHintAdClick(boolean doubleHint);
}
