// Stand-in for com.google.android.gms.ads.mediation.MediationBannerAd (Google Mobile Ads SDK (play-services-ads), not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAd {
}
