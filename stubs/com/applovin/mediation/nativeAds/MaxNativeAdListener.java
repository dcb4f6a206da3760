// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdListener (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdListener {
}
