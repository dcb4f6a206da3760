// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK (play-services-ads), not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.ads;

public class AdLoader {
    public static class Builder {
    }
    public void loadAd(com.google.android.gms.ads.AdRequest p0) { }
}
