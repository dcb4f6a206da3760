// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): an ad SDK is not rebuilt.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

/** An Ad Manager banner: empty, reports no fill like every banner of the stand-in. */
public final class AdManagerAdView extends BaseAdView {
    private AdSize[] adSizes;
    private AppEventListener appEventListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
        if (adSizes.length > 0) setAdSize(adSizes[0]);
    }

    public AdSize[] getAdSizes() {
        return adSizes;
    }

    public void setAppEventListener(AppEventListener listener) {
        this.appEventListener = listener;
    }
}
