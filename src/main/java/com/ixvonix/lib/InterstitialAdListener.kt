package com.ixvonix.lib

import android.os.Bundle
import android.os.Handler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.pow

class InterstitialAdListener(val source: Any?, val mode: Int) : MaxAdListener, DataFlow {

    constructor(list: List<*>) : this(list, 2)

    override suspend fun collect(collector: DataFlowCollector) {
        when (mode) {
            0 -> (source as InterstitialAdListener).collect(CollectorAdapter(collector, 0))
            1 -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val scope = FlowScopeCoroutine(continuation, continuation.context)
                ScreenUtils.runUndispatched(scope, scope, CollectBlock(source as FlowSource, collector, null))
            }
            2 -> for (item in source as List<*>) {
                collector.emit(item)
            }
            3 -> collector.emit(source)
            4 -> {
                val owner = Any()
                val ref = ValueRef()
                try {
                    (source as DataFlow).collect(AbortingCollector(ref, collector, owner))
                } catch (e: AbortFlowException) {
                    // only swallow the abort raised by this collection
                    if (e.owner !== owner) throw e
                }
            }
            else -> (source as SharedDataFlow).collect(CollectorAdapter(collector, 4))
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        AdManager.getAdSuffix("continue")?.let {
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
        val delay =  TimeUnit.SECONDS.toMillis(2.0.pow(loader.retryAttempt).toLong())
        Handler().postDelayed(DelayedRetry(loader, 22), delay)
        AdManager.getAdSuffix("continue")?.let {
            val bundle = Bundle()
            bundle.putString("result", "fail")
            bundle.putString("adType", "max")
            AnalyticsLogger.logEvent(bundle, "Inter${it}_Request")
        }

        if (AdDebugConfig.enabled) AdDebugLog.log(loader.describe())
    }

    override fun onAdLoaded(maxAd: MaxAd) {
         (source as InterstitialAdController).retryAttempt = 0.0
        AdManager.getAdSuffix("continue")?.let {
            val bundle = Bundle()
            bundle.putString("result", "success")
            bundle.putString("adType", "max")
            AnalyticsLogger.logEvent(bundle, "Inter${it}_Request")
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        AdManager.getAdSuffix("continue")?.let {
            AnalyticsHolder.sendEvent("adType", "max", "Inter${it}_Click")
        }
    }
}
