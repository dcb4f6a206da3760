// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView (Google Mobile Ads SDK (play-services-ads), not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.ads.admanager;

public class AdManagerAdView {
    public <T> T destroy() { return null; }
    public <T> T getResponseInfo() { return null; }
}
