// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK (play-services-ads), not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.ads;

public class AdSize {
    public <T> T getHeightInPixels(android.content.Context p0) { return null; }
    public <T> T getWidthInPixels(android.content.Context p0) { return null; }
}
