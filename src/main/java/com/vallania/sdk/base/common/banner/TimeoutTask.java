package com.vallania.sdk.base.common.banner;

import com.vallania.sdk.flow.model.ComponentError;

/**
 * Posted when a page load starts: if the page is not ready when it runs, the ad reports the
 * WebView load timeout.
 */
public final class TimeoutTask implements Runnable {

    public final BannerWebAd ad;

    public TimeoutTask(BannerWebAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        if (!ad.isReady && !ad.destroyed.get()) {
            ad.reportError(new ComponentError(ComponentError.CODE_LOAD_WEBVIEW_TIMEOUT));
        }
    }
}
