// Stand-in for com.smaato.sdk.interstitial.InterstitialError (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial;

public class InterstitialError {
}
