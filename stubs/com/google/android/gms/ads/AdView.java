// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK (play-services-ads), not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.ads;

public class AdView {
    public <T> T destroy() { return null; }
    public <T> T getResponseInfo() { return null; }
}
