// Stand-in for com.google.android.gms.ads.mediation.MediationBannerListener (Google Mobile Ads SDK (play-services-ads), not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.ads.mediation;

public class MediationBannerListener {
    public void onAdClicked(com.google.ads.mediation.AbstractAdViewAdapter p0) { }
    public void onAdClosed(com.google.ads.mediation.AbstractAdViewAdapter p0) { }
    public void onAdFailedToLoad(com.google.ads.mediation.AbstractAdViewAdapter p0, com.google.android.gms.ads.LoadAdError p1) { }
    public void onAdLoaded(com.google.ads.mediation.AbstractAdViewAdapter p0) { }
    public void onAdOpened(com.google.ads.mediation.AbstractAdViewAdapter p0) { }
    public void zza(com.google.ads.mediation.AbstractAdViewAdapter p0, java.lang.String p1, java.lang.String p2) { }
}
