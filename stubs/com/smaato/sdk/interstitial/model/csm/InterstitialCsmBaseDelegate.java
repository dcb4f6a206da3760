// Stand-in for com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial.model.csm;

public class InterstitialCsmBaseDelegate {
}
