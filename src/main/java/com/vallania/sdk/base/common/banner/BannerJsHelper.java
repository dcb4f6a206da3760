package com.vallania.sdk.base.common.banner;

import com.vallania.sdk.base.common.executor.ExecutorHolder;

/**
 * Marks the banner page ready: the timeout is cancelled and the listener told, once per load.
 */
public final class BannerJsHelper {

    public final BannerWebAd ad;

    public BannerJsHelper(BannerWebAd ad) {
        this.ad = ad;
    }

    public void onPageReady() {
        if (ad.isReady || ad.errorReported || ad.destroyed.get()) {
            return;
        }
        ad.isReady = true;
        ExecutorHolder.mainExecutor.handler.removeCallbacks(ad.timeoutTask);
        Object l = ad.listener;
        if (l != null) {
            ((BannerListener) l).onReady();
        }
    }
}
