/*
 * Turns MAX interstitial callbacks into reloads and analytics events for the controller held in
 * source. Every callback except onAdDisplayed and onAdClicked casts source to
 * InterstitialAdController, so any other source throws ClassCastException there. The controller's
 * retryAttempt is shared state: each load failure raises it to lengthen the next retry, and each
 * successful load resets it. Analytics events are sent only when AdManager.toAdSuffix("continue")
 * returns non-null.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.os.Handler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * The MAX listener of the interstitial controller (source, mode 9): reloads after a failed or
 * hidden ad, with a growing delay after failed loads, and reports shows, clicks and requests.
 */
class InterstitialAdListener(val source: Any?, val mode: Int) : MaxAdListener {

    override fun onAdDisplayed(ad: MaxAd) {
        AdManager.toAdSuffix("continue")?.let {
            AnalyticsHolder.sendEvent("adType", "max", "Inter${it}_Show")
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        (source as InterstitialAdController).load()
    }

    override fun onAdHidden(ad: MaxAd) {
        val loader = source as InterstitialAdController
        if (loader.isShowAfterLoad) loader.load()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
         val loader = source as InterstitialAdController
        loader.retryAttempt += 1.0
        // Waits 2 to the power of the attempt count, with the power capped at 6, in seconds:
        // attempt 1 waits 2000 ms, attempt 3 waits 8000 ms, and attempt 6 or later waits 64000 ms.
        val delay =  TimeUnit.SECONDS.toMillis(2.0.pow(minOf(6.0, loader.retryAttempt)).toLong())
        // The no-argument Handler binds to the calling thread's Looper, so this callback must run
        // on a thread that has one.
        Handler().postDelayed(DelayedRetry(loader, 22), delay)
        AdManager.toAdSuffix("continue")?.let {
            val bundle = Bundle()
            bundle.putString("result", "fail")
            bundle.putString("adType", "max")
            Analytics.reportBundleEvent(bundle, "Inter${it}_Request")
        }

        if (AdDebugConfig.enabled) AdDebugLog.log(loader.describe())
    }

    override fun onAdLoaded(maxAd: MaxAd) {
         (source as InterstitialAdController).retryAttempt = 0.0
        AdManager.toAdSuffix("continue")?.let {
            val bundle = Bundle()
            bundle.putString("result", "success")
            bundle.putString("adType", "max")
            Analytics.reportBundleEvent(bundle, "Inter${it}_Request")
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        AdManager.toAdSuffix("continue")?.let {
            AnalyticsHolder.sendEvent("adType", "max", "Inter${it}_Click")
        }
    }
}
