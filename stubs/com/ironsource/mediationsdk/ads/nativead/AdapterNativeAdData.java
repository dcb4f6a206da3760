// Stand-in for com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
