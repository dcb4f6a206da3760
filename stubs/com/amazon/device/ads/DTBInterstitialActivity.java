// Stand-in for com.amazon.device.ads.DTBInterstitialActivity (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.device.ads;

public class DTBInterstitialActivity {
    public static void a(com.amazon.device.ads.DTBInterstitialActivity p0) { }
}
