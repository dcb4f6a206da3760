package com.vallania.sdk.base.common.banner;

import android.view.View;

/**
 * Passes a click on the banner's WebView to the banner's listener.
 */
public final class BannerClickListener implements View.OnClickListener {

    public final BannerWebAd ad;

    public BannerClickListener(BannerWebAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        Object l = ad.listener;
        if (l != null) {
            ((BannerListener) l).onClick();
        }
    }
}
