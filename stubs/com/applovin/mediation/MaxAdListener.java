// Stand-in for the AppLovin MAX SDK (not served here): an ad SDK is not rebuilt.
package com.applovin.mediation;

/** What a full-screen or banner ad reports; the stand-in calls these on the main thread. */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
