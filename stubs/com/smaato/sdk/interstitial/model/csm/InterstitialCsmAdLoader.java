// Stand-in for com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial.model.csm;

public class InterstitialCsmAdLoader {
    public static void a(com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader p0, com.smaato.sdk.core.csm.Network p1, com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate p2) { }
    public <T> T loadAd() { return null; }
}
