// Stand-in for com.vungle.ads.RewardedAd (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads;

public class RewardedAd {
    public RewardedAd(android.content.Context p0, java.lang.String p1, com.vungle.ads.AdConfig p2) { }
    public <T> T load(Object p0) { return null; }
    public <T> T setAdListener(com.google.ads.mediation.vungle.VungleMediationAdapter p0) { return null; }
    public <T> T setUserId(java.lang.String p0) { return null; }
}
