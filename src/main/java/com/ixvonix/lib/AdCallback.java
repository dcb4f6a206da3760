package com.ixvonix.lib;

/**
 * The app's listener of one ad's load and show events. Every ad wrapper (AdMob, MAX, the native
 * and banner loaders) reports through these slots, and the show flows of AdSpace hand the same
 * type on. Each slot does nothing here: a listener overrides only the events it reacts to.
 */
public abstract class AdCallback {

    /** The ad loaded; ad is the network's ad object. */
    public void onAdLoaded(Object ad) {
    }

    /** Loading or showing failed. */
    public void onAdFailedToLoad(String error) {
    }

    /** The full-screen ad or the banner opened. */
    public void onAdOpened() {
    }

    /** The ad recorded an impression. */
    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    /** The ad was dismissed or hidden. */
    public void onAdClosed() {
    }

    /** The user earned the reward of a rewarded ad. */
    public void onUserEarnedReward(int amount, String type) {
    }

    public void onAdLeftApplication() {
    }
}
