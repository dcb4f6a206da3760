// Stand-in for com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.rewarded.model.csm;

public class RewardedCsmAdLoader {
    public static void c(com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader p0, com.smaato.sdk.core.csm.Network p1, com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate p2) { }
    public void loadAd() { }
}
