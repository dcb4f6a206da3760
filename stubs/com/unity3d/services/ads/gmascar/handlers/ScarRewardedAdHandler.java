// Stand-in for com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
    public <T> T onAdClicked() { return null; }
    public <T> T onAdClosed() { return null; }
    public <T> T onAdFailedToShow(java.lang.Object p0, java.lang.String p1) { return null; }
    public <T> T onAdImpression() { return null; }
    public <T> T onAdOpened() { return null; }
    public void onUserEarnedReward() { }
}
