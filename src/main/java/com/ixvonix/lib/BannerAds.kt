/*
 * Starts banner and native ad loads through Google Mobile Ads, AdController or AppLovin MAX, and
 * preloads configured banners. preloadBanners merges ad units from four remote config keys and
 * drops duplicate ids and ids already in BannerCache.cache. It then passes each remaining unit to
 * a loader chosen by its type ordinal. The banner loaders attach a listener to a new ad view
 * before loading, so results reach the given callback, and loadMaxBanner's refresh mode depends on
 * whether a cache is supplied.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAdView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.launch

object BannerAds {

    /**
     * With a null adCallback no request is built and only the closing debug log runs; otherwise
     * every outcome, including early failures, goes through the AdmobAd wrapper.
     */
    @JvmStatic
    fun loadAdmobBanner(context: Context, adUnit: AdRequest2, adCallback: AdCallback?) {
        if (AdConfig.DEBUG.invoke()) Log.d("BannerAdView", "loadAdmobBanner: adId=${adUnit.adId}")
        val adId = adUnit.adId
        if (adCallback != null) {
            val extras = Bundle()
            val store = AdRemoteConfig.getInstance(context)
            if (store.isSwitchOn(
                    "paintingtask_collapsible_banner_enable",
                    store.defaults["paintingtask_collapsible_banner_enable"] as Boolean
                )
            ) {
                // A fresh random request id is generated on every call whenever the remote switch
                // is on.
                extras.putString("collapsible", "bottom")
                extras.putString("collapsible_request_id", UUID.randomUUID().toString())
            }
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            val admobAd = AdmobAd(1, adCallback, context)
            val controller = AdController.instance
            val displayMetrics = context.resources.displayMetrics
            val width = ContextHolder.dpToPx(320f)
            // The adaptive size call takes a dp width: the pixel value is divided by density and
            // truncated, e.g. 960 px at density 3.0 gives 320.
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                ((if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ContextHolder.dpToPx(320f) else width)
                        / displayMetrics.density).toInt()
            )
            // When ads are disabled the shared controller is cleared before the failure is
            // reported; an empty id only reports the failure.
            if (!AppState.enabled) {
                controller.clear()
                admobAd.onLoadFailed("Ad Not Enabled")
            } else if (TextUtils.isEmpty(adId)) {
                admobAd.onLoadFailed("AdUnitId is null, adUnitId: $adId")
            } else {
                val adView = AdView(context)
                adView.setAdSize(adSize)
                adView.setAdUnitId(adId)
                adView.setAdListener(AdmobBannerListener(admobAd, adView))
                adView.setOnPaidEventListener(PaidEventHandler(3, adId, adView))
                adView.loadAd(adRequest)
            }
        }
        if (AppUtils.debugEnabled) AdDebugLog.log("ba $adId")
    }

    @JvmStatic
    fun loadAdmobNative(context: Context, adUnit: AdRequest2, useCache: Boolean, adCallback: AdCallback?, width: Int) {
        if (AdConfig.DEBUG.invoke()) Log.d("BannerAdView", "loadAdmobNative: adId=${adUnit.adId}, useCache=$useCache")
        AdController.instance.loadAd(context, adUnit.adId, adCallback, true, width, useCache)
    }

    @JvmStatic
    fun loadMaxBanner(context: Context, adUnit: AdRequest2, cachedAds: BannerCache?, adCallback: AdCallback?) {
        if (AdConfig.DEBUG.invoke()) Log.d("BannerAdView", "loadMaxBanner: adId=${adUnit.adId}")
        val adId = adUnit.adId
        // AD_TYPE_MAX_MERC_AD units get an MREC view fixed at 300x250 dp; any other type fills the
        // parent width at banner_height and draws in a software layer.
        val maxAdView = if (adUnit.adType == AdType.AD_TYPE_MAX_MERC_AD) {
            MaxAdView(adId, MaxAdFormat.MREC, context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ContextHolder.dpToPx(300f).toInt(),
                    ContextHolder.dpToPx(250f).toInt()
                )
            }
        } else {
            MaxAdView(adId, context).apply {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    context.resources.getDimension(R.dimen.banner_height).toInt()
                )
            }
        }
        maxAdView.setBackgroundColor(Color.TRANSPARENT)
        // A supplied cache lets the view refresh itself; without one, as in preloading,
        // auto-refresh is stopped and may be paused at once.
        if (cachedAds != null) {
            maxAdView.startAutoRefresh()
        } else {
            maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            maxAdView.stopAutoRefresh()
        }
        val weakReference = WeakReference(context)
        val listener = MaxBannerAdListener(weakReference, adCallback, maxAdView, cachedAds, adUnit, context)
        // The listener and revenue listener are set before loadAd so they observe this load.
        maxAdView.setListener(listener)
        maxAdView.setRevenueListener(MaxRevenueHolder.revenueListener.value as MaxAdRevenueListener)
        maxAdView.loadAd()
        if (AppUtils.debugEnabled) AdDebugLog.log("max ba $adId")
    }

    fun preloadBanners(activity: AppCompatActivity) {
        if (AdConfig.DEBUG.invoke()) Log.d("BannerAdView", "Banner Ad preload")
        if (!AppState.enabled) return
        if (AdConfig.DEBUG.invoke()) Log.d("BannerAdView", "Banner Ad real preload")
        try {
            // The finish-banner key is the only one that does not fall back to store.defaults; a
            // null parse result adds nothing to the list.
            val allId = ArrayList<AdRequest2>().apply {
                val bannerStore = AdRemoteConfig.getInstance(activity.applicationContext)
                AppUtils3.parseAdUnits(
                    activity.applicationContext,
                    bannerStore.getString(
                        "mediation_banner_order_and_type",
                        bannerStore.defaults["mediation_banner_order_and_type"] as String
                    )
                )?.let { addAll(it) }
                AppUtils3.parseAdUnits(
                    activity.applicationContext,
                    AdRemoteConfig.getInstance(activity.applicationContext).getString(
                        "mediation_finish_banner_order_and_type", ""
                    )
                )?.let { addAll(it) }
                val myWorkStore = AdRemoteConfig.getInstance(activity.applicationContext)
                AppUtils3.parseAdUnits(
                    activity.applicationContext,
                    myWorkStore.getString(
                        "mediation_my_work_banner_order_and_type",
                        myWorkStore.defaults["mediation_my_work_banner_order_and_type"] as String
                    )
                )?.let { addAll(it) }
                val mercStore = AdRemoteConfig.getInstance(activity.applicationContext)
                AppUtils3.parseAdUnits(
                    activity.applicationContext,
                    mercStore.getString(
                        "mediation_merc_order_and_type",
                        mercStore.defaults["mediation_merc_order_and_type"] as String
                    )
                )?.let { addAll(it) }
            }.distinctBy { it.adId }
            // distinctBy keeps the first unit per adId, so an id listed under two keys is loaded
            // once, with the type from the earlier key.
            for (adUnit in allId) {
                // Skipping cached ids means repeated calls only request what is still missing.
                if (adUnit.adId.isBlank() || BannerCache.cache.containsKey(adUnit.adId)) continue
                Analytics.reportSimpleEvent("Preload_BannerReq")
                val adCallback = AdUnitCallback(adUnit, 1)
                // Dispatch goes by enum ordinal; ordinals other than 1, 3, 8 and 9 are not loaded.
                when (adUnit.adType.ordinal) {
                    1 -> {
                        // This load runs in the activity's lifecycleScope and is cancelled with
                        // it; the other loads start at once on the calling thread.
                        activity.lifecycleScope.launch { activity.resumeWhenActive(adUnit, adCallback) }
                    }
                    3 -> {
                        loadAdmobBanner(activity, adUnit, adCallback)
                    }
                    8, 9 -> {
                        loadMaxBanner(activity, adUnit, null, adCallback)
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            // An upper bound of 100 means every draw passes, so each caught exception is recorded;
            // one failure also ends the loop for later units.
            if (100 > Random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
