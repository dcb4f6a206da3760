// Stand-in for com.smaato.sdk.interstitial.InterstitialRequestError (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
}
