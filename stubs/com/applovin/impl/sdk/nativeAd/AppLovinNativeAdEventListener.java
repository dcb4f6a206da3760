// Stand-in for com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdEventListener {
}
