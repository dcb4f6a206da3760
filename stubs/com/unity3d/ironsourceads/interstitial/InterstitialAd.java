// Stand-in for com.unity3d.ironsourceads.interstitial.InterstitialAd (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.ironsourceads.interstitial;

public class InterstitialAd {
}
