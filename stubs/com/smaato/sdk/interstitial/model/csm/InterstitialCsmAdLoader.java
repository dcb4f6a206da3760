// Stand-in for com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial.model.csm;

public class InterstitialCsmAdLoader {
    public <T> T loadAd() { return null; }
}
