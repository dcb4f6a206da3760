// Stand-in for com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdHandler (not served here), under the name the app's build gives it: only the members
// that the app's files use: it hands a shown ad's events to the Unity Ads handler, if there is one.
package com.ixvonix.lib;

public class ScarRewardedAdHandler {
    public com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler adHandler;

    public void onAdClicked() {
        if (adHandler != null) adHandler.onAdClicked();
    }

    public void onAdClosed() {
        if (adHandler != null) adHandler.onAdClosed();
    }

    public void onAdFailedToShow(int code, String message) {
        if (adHandler != null) adHandler.onAdFailedToShow(code, message);
    }

    public void onAdImpression() {
        if (adHandler != null) adHandler.onAdImpression();
    }

    public void onAdOpened() {
        if (adHandler != null) adHandler.onAdOpened();
    }
}
