// Stand-in for com.google.android.gms.ads.mediation.MediationBannerAdCallback (Google Mobile Ads SDK (play-services-ads), not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.ads.mediation;

public class MediationBannerAdCallback {
    public void onAdLeftApplication() { }
    public void onAdOpened() { }
    public void reportAdClicked() { }
    public void reportAdImpression() { }
}
