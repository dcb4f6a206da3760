// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): an ad SDK is not rebuilt.
package com.google.android.gms.ads.internal.client;

/** The SDK's click hook that its own ad listeners carry. */
public interface zza {
    void onAdClicked();
}
