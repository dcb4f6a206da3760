package com.ixvonix.lib

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/*
 * The callbacks of the banner loads of BannerAds.
 */

/** Hands the outcome of one AdMob banner load to the app's ad callback (kind 1: a banner). */
class AdmobAd(val kind: Int, val callback: AdCallback?, val context: Context) {
    fun onLoaded(ad: Any?) {
        callback?.onAdLoaded(ad)
    }

    fun onLoadFailed(message: String?) {
        callback?.onAdFailedToLoad(message)
    }
}

/** The AdMob listener of one banner view: its load and its clicks go to the AdmobAd. */
class AdmobBannerListener(val admobAd: AdmobAd, val adView: AdView) : AdListener() {
    override fun onAdLoaded() {
        admobAd.onLoaded(adView)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        admobAd.onLoadFailed(error.message)
    }

    override fun onAdClicked() {
        admobAd.callback?.onAdClicked()
    }

    override fun onAdImpression() {
        admobAd.callback?.onAdImpression()
    }

    override fun onAdOpened() {
        admobAd.callback?.onAdOpened()
    }

    override fun onAdClosed() {
        admobAd.callback?.onAdClosed()
    }
}

/** Callback of a preloaded banner (kind 1): a loaded banner is kept in BannerCache under its ad id. */
class AdUnitCallback(val adUnit: AdRequest2, val kind: Int) : AdCallback() {
    @Suppress("UNCHECKED_CAST")
    override fun onAdLoaded(ad: Any?) {
        (BannerCache.cache as HashMap<Any?, Any?>)[adUnit.adId] = ad
    }
}
