// Left out of the build (build/left-out.txt): members of FeedbackHolder (an R8-merged class) for
// roles that no caller gives it, most of them copies of library internals: coil's memory cache
// lookups, RxJava's single-create subscription, ExoPlayer's Matroska element reader, Firebase's
// instance id and session events, Gson's serializer, Facebook's media view and Google's reward
// listeners, a Fetch2 download hook, and the app's Halloween store prices, store dismissal, load
// more and the list resources of types 5, 13 and 26, whose helper types the first commit lacks.
package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import coil.memory.MemoryCache
import com.facebook.ads.MediaView
import com.google.android.datatransport.Encoding
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Task
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.tasklist.LibraryTaskData
import com.tonyodev.fetch2.database.DownloadInfo
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.io.StringWriter
import java.text.NumberFormat
import java.util.Currency
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.abs

/**
 * One object plays many callback roles: target holds the object each role works on and is cast to
 * the type that role needs, and type picks the branch where one method serves several roles
 * (onDismiss, onComplete, and the error and success cases of types 5, 13 and 26). A cast to the
 * wrong type throws ClassCastException, so an instance must only be used for roles its target
 * fits.
 */
internal class FeedbackHolderLeftOut(var target: Any?, val type: Int) {
    /**
     * Keeps the loader as target and fixes type at 25. The config argument is accepted but not
     * stored anywhere.
     */
    constructor(loader: xb0, config: TN) : this(loader, 25)

    /**
     * Target must be an Il. The result of its a call goes straight to Vr.x, with nothing checked
     * in between.
     */
    fun handleDefinition(definition: dz) {
        val x = (target as Il).a(definition)
        Vr.x(x)
    }

    /**
     * The emitter nu wraps the observer pu and is handed to pu before the source (the target)
     * runs, so the observer holds it from the start. If the source throws, onError reaches the
     * observer at most once from here.
     */
    fun subscribeSafely(pu: PU) {
        val nu = NU(pu)
        pu.a(nu)
        try {
            (target as sq0).a(nu)
        } catch (fatal: Throwable) {
            y4.v(fatal)
            // onError is delivered only when nu is not yet DISPOSED and the value that getAndSet
            // replaces is not DISPOSED either. In every other case the throwable goes to bd.F
            // instead.
            if (nu.get() != St.DISPOSED) {
                val andSet = nu.getAndSet(St.DISPOSED) as Disposable?
                if (andSet != St.DISPOSED) {
                    try {
                        (nu.b as PU).onError(fatal)
                    } finally {
                        // The replaced value is disposed in a finally block, so it is released
                        // even when onError itself throws.
                        andSet?.dispose()
                    }
                    return
                }
            }
            bd.F(fatal)
        }
    }

    /**
     * This and the other EBML element callbacks below (endMasterElement, floatElement,
     * getElementType, integerElement, isLevel1Element, startMasterElement, stringElement) pass
     * their arguments unchanged to the MatroskaExtractor held in target and add no logic of their
     * own.
     */
    override fun binaryElement(id: Int, contentSize: Int, input: ExtractorInput) {
        (target as MatroskaExtractor).binaryElement(id, contentSize, input)
    }

    /**
     * Type 15 opens the store for the activity in target with the string NONE. Every other type
     * calls the dismissListener of the DismissNotifier target, and does nothing when that listener
     * is null.
     */
    override fun onDismiss() {
        when (type) {
            15 -> {
                StoreNavigator.open(target as FragmentActivity, "NONE")
            }
            else -> {
                (target as DismissNotifier).dismissListener?.onDismiss()
            }
        }
    }

    override fun endMasterElement(id: Int) {
        (target as MatroskaExtractor).endMasterElement(id)
    }

    override fun floatElement(id: Int, value: Double) {
        (target as MatroskaExtractor).floatElement(id, value)
    }

    override fun getElementType(id: Int): Int {
        return (target as MatroskaExtractor).getElementType(id)
    }

    override fun integerElement(id: Int, value: Long) {
        (target as MatroskaExtractor).integerElement(id, value)
    }

    override fun isLevel1Element(id: Int): Boolean {
        return (target as MatroskaExtractor).isLevel1Element(id)
    }

    /**
     * Target must be a LoadMoreController, and each call asks it for one more load.
     */
    override fun onLoadMore() {
        (target as LoadMoreController).loadMore()
    }

    /**
     * Writes each loaded price into the matching views of the Halloween store. Keys are matched
     * one by one through an if-else chain, so a key that matches none of them changes nothing. The
     * discount keys take one of two forms depending on HintsStoreBaseActivity.promotionEnabled.
     */
    override fun onPricesLoaded(map: HashMap<String, PriceInfo>) {
        for ((key, value) in map) {
            val activity = target as HalloweenPromotionStoreActivity
            var float = 0F
            // The store's formatted price is followed by the yearly suffix, and the same text goes
            // to all four yearly views.
            if (key == "89.99usd_year") {
                val s = String.format(
                    Locale.getDefault(), "%s%s", value.formattedPrice(),
                    activity.getString(R.string.yearly)
                )
                activity.tvYearlyPriceNormal?.setText(s)
                activity.tvYearlyPriceSelected?.setText(s)
                activity.tvYearlyPriceBottomNormal?.setText(s)
                activity.tvYearlyPriceBottomSelected?.setText(s)
            } else {
                if (key == "59.99usd_year_discount") {
                    if (HintsStoreBaseActivity.promotionEnabled) {
                        // priceMicros is in millionths of the currency unit, so 59990000 gives
                        // 59.99F. A null value gives 0.
                        float =
                            if (value.priceMicros() != null) value.priceMicros()!!.toFloat() / 1000000.toFloat() else 0F
                        // A price above 0.1 is cut to two decimals, not rounded: 59.999 times 100
                        // is 5999.9, toInt gives 5999, and dividing by 100 gives 59.99. A price of
                        // 0.1 or less is left as it is.
                        if (float > 0.1) {
                            float = (float * 100).toInt() / 100.0F
                        }
                        val s = HalloweenPromotionStoreActivity.formatPrice(activity, value.currencyCode ?: "", float)
                        activity.tvYearlyPlanPriceNormal?.setText(s)
                        activity.tvYearlyPlanPriceSelected?.setText(s)
                        // The whole currency units come from Long division: USD with 59990000
                        // micros gives USD59, followed by the yearly string. A null priceMicros
                        // prints as null.
                        val priceMonth = String.format(
                            Locale.getDefault(), "%s%s%s", value.currencyCode,
                            value.priceMicros()?.div(1_000_000L), activity.getString(R.string.yearly)
                        )
                        // The description is built and stored in yearlyPlanDescription only when
                        // its view exists, so the stored field keeps its old value when the view
                        // is null.
                        activity.tvYearlyPlanDescription?.let {
                            activity.yearlyPlanDescription = activity.getString(activity.yearlyDescriptionRes(), priceMonth)
                            it.text = activity.yearlyPlanDescription
                        }
                        // Both daily-price views are shown only when priceMicros is known, and are
                        // hidden otherwise.
                        if (value.priceMicros() != null) {
                            activity.tvYearlyPlanDailyPriceNormal?.visibility = View.VISIBLE
                            activity.tvYearlyPlanDailyPriceSelected?.visibility = View.VISIBLE

                            // The micros are divided down to whole units first, then by 365.0:
                            // 59990000 gives 59, and 59 / 365.0 = 0.1616..., which prints as 0.16
                            // in the device locale.
                            val total: String = String.format(
                                Locale.getDefault(),
                                "%.2f",
                                value.priceMicros()!! / 1_000_000L / 365.0
                            )
                            activity.tvYearlyPlanDailyPriceNormal?.text = activity.resources.getString(
                                R.string.one_day,
                                PriceText.combine(value.currencyCode, total)
                            )
                            activity.tvYearlyPlanDailyPriceSelected?.text = activity.resources.getString(
                                R.string.one_day,
                                PriceText.combine(value.currencyCode, total)
                            )
                        } else {
                            activity.tvYearlyPlanDailyPriceNormal?.visibility = View.GONE
                            activity.tvYearlyPlanDailyPriceSelected?.visibility = View.GONE
                        }
                        "${value.currencyCode ?: ""}$float"
                    } else {
                        // With the promotion off, the store's own formatted price goes to both
                        // price views and into the description string.
                        activity.tvYearlyPlanPriceNormal?.text = value.formattedPrice()
                        activity.tvYearlyPlanPriceSelected?.text = value.formattedPrice()

                        activity.tvYearlyPlanDescription?.text =
                            activity.getString(activity.yearlyDescriptionRes(), value.formattedPrice())
                    }
                } else {
                    // The xmas plan simply shows the store's formatted price on both of its views.
                    if (key == "39.99usd_year_xmas") {
                        activity.tvXmasPlanPriceNormal?.text = value.formattedPrice()
                        activity.tvXmasPlanPriceSelected?.text = value.formattedPrice()
                    } else {
                        // The monthly price is the formatted price followed by the monthly suffix,
                        // and the same text goes to both monthly views.
                        if (key == "12.99usd_month") {
                            val s = String.format(
                                Locale.getDefault(), "%s%s", value.formattedPrice(),
                                activity.getString(R.string.monthly)
                            )
                            activity.tvMonthlyPriceNormal?.text = s
                            activity.tvMonthlyPriceSelected?.text = s
                        } else {
                            if (key == "9.99usd_month_discount") {
                                if (HintsStoreBaseActivity.promotionEnabled) {
                                    // This is the same conversion and two-decimal cut as the
                                    // yearly discount: 9990000 micros gives 9.99F.
                                    float =
                                        if (value.priceMicros() != null) value.priceMicros()!!.toFloat() / 1000000.toFloat() else 0F
                                    if (float > 0.1) {
                                        float = (float * 100).toInt() / 100.0F
                                    }
                                    val s = HalloweenPromotionStoreActivity.formatPrice(activity, value.currencyCode ?: "", float)
                                    activity.tvMonthlyPlanPriceNormal.text = s
                                    activity.tvMonthlyPlanPriceSelected.text = s
                                    if (value.priceMicros() != null) {
                                        activity.tvMonthlyPlanDailyPriceNormal?.visibility = View.VISIBLE
                                        activity.tvMonthlyPlanDailyPriceSelected?.visibility = View.VISIBLE

                                        // The daily price divides the whole units by 30.0 instead
                                        // of 365.0: 9990000 micros gives 9, and 9 / 30.0 prints as
                                        // 0.30.
                                        val total: String = String.format(
                                            Locale.getDefault(),
                                            "%.2f",
                                            value.priceMicros()!! / 1_000_000L / 30.0
                                        )
                                        activity.tvMonthlyPlanDailyPriceNormal?.text = activity.resources.getString(
                                            R.string.one_day,
                                            PriceText.combine(value.currencyCode, total)
                                        )
                                        activity.tvMonthlyPlanDailyPriceSelected?.text = activity.resources.getString(
                                            R.string.one_day,
                                            PriceText.combine(value.currencyCode, total)
                                        )
                                    } else {
                                        activity.tvMonthlyPlanDailyPriceNormal?.visibility = View.GONE
                                        activity.tvMonthlyPlanDailyPriceSelected?.visibility = View.GONE
                                    }
                                    "${value.currencyCode ?: ""}$float"
                                } else {
                                    activity.tvMonthlyPlanPriceNormal.text = value.formattedPrice()
                                    activity.tvMonthlyPlanPriceSelected.text = value.formattedPrice()
                                }
                            } else if (key == "4.99usd_week_discount") {
                                // The weekly views are written here only while the promotion is
                                // on. With it off, this key changes nothing.
                                if (HintsStoreBaseActivity.promotionEnabled) {
                                    float =
                                        if (value.priceMicros() != null) (value.priceMicros()!! / 1_000_000L).toFloat() else 0F
                                    if (float > 0.1) {
                                        float = (float * 100).toInt() / 100.0F
                                    }
                                    val s = HalloweenPromotionStoreActivity.formatPrice(activity, value.currencyCode ?: "", float)
                                    activity.tvWeeklyPlanPriceNormal?.text = s
                                    activity.tvWeeklyPlanPriceSelected?.text = s
                                }
                            } else if (key == "4.99usd_week") {
                                activity.tvWeeklyPlanPriceNormal?.text = value.formattedPrice()
                                activity.tvWeeklyPlanPriceSelected?.text = value.formattedPrice()
                            } else if (key == "6.99_remove_ads") {
                                // The remove-ads price is shown only while the promotion is on.
                                if (HintsStoreBaseActivity.promotionEnabled) {
                                    activity.tvRemoveAdsPrice?.text = value.formattedPrice()
                                }
                            } else if (key == "5.99usd_removeads") {
                            } else if (key == "9.99usd_unlimitedhints") {
                                if (key == "9.99usd_unlimitedhints") {
                                    // The plain unlimited-hints key sets only the unlimited price
                                    // view.
                                    activity.mHintsPlanUnlimitedPrice.text = value.formattedPrice()
                                }
                            } else if (key == "9.99usd_unlimitedhints"
                                || key == "3.99usd_unlimitedhints"
                                || key == "4.99usd_unlimitedhint"
                                || key == "6.99usd_unlimitedhints_xmas"
                            ) {
                                if (key == "9.99usd_unlimitedhints") {
                                    activity.mHintsPlanUnlimitedPrice.text = value.formattedPrice()

                                    var originalPrice = ""
                                    if (value.currencyCode == "USD") {
                                        originalPrice =
                                            activity.getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                                    } else {
                                        var multiplyOriNum = 1f
                                        when (key) {
                                            "9.99usd_unlimitedhints" -> {
                                                multiplyOriNum = 3f
                                            }

                                            "4.99usd_unlimitedhint" -> {}
                                            "6.99usd_unlimitedhints_xmas" -> {
                                                multiplyOriNum = 4.29f
                                            }

                                            "3.99usd_unlimitedhints" -> {
                                                multiplyOriNum = 3f
                                            }

                                            else -> {}
                                        }

                                        val originPrice = multiplyOriNum *
                                                (value.priceMicros()?.div(1_000_000L) ?: 0L)
                                        val currCode = value.currencyCode

                                        try {
                                            val formatter =
                                                NumberFormat.getCurrencyInstance(
                                                    Locale.getDefault()
                                                )
                                            formatter.setCurrency(Currency.getInstance(currCode))
                                            originalPrice = formatter.format(originPrice)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    activity.mHintsPlanUnlimitedOriginalPrice?.setText(originalPrice)
                                    if (TextUtils.isEmpty(originalPrice)) {
                                        activity.mHintsPlanUnlimitedOriginalPrice?.setText(
                                            activity.getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                                        )
                                    }
                                }
                            } else if (key == "5.99usd_50hints") {
                                // The 50-hints price is the store's formatted price, unchanged.
                                activity.mHintsPlan50Price.text = value.formattedPrice()
                            } else if (key == "1.99usd_12hints") {
                                // The 12-hints price view is nullable, so nothing is written when
                                // it is absent.
                                activity.mHintsPlan12Price?.text = value.formattedPrice()
                            }
                        }
                    }
                }
            }
        }
    }

    fun onDownloadInfo(info: DownloadInfo) {
        val listener = (target as m4).b as kz
        val status = "GET"
        YL.p(info, status)
        YL.f(info.b, listener.m.d)
    }

    /**
     * Type 5 republishes the GifListResource's gifList as SUCCESS once the stream completes. Any
     * other type does nothing here.
     */
    override fun onComplete() {
        when (type) {
            5 -> {
                (target as GifListResource).apply {
                    liveData.m(Resource(ResourceStatus2.SUCCESS, gifList, null))
                }
            }
            // else (type 12, the library's banners) stands in FeedbackHolder.onComplete.
        }
    }

    /**
     * This and the other MediaView callbacks below (onExitFullscreen, onFullscreenBackground,
     * onFullscreenForeground, onPause, onPlay, onVolumeChange) do nothing. Only
     * onComplete(MediaView) passes anything on to the target.
     */
    override fun onEnterFullscreen(view: MediaView) { }

    override fun onExitFullscreen(view: MediaView) { }

    override fun onFullscreenBackground(view: MediaView) { }

    override fun onFullscreenForeground(view: MediaView) { }

    override fun onPause(view: MediaView) { }

    override fun onPlay(view: MediaView) { }

    /**
     * The reward's amount and type are passed on to g when it is set. When g is null, the reward
     * is dropped.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (target as eT).apply {
            g?.g(item.amount, item.type)
        }
    }

    override fun onVolumeChange(view: MediaView, volume: Float) { }

    override fun startMasterElement(id: Int, contentPosition: Long, contentSize: Long) {
        (target as MatroskaExtractor).startMasterElement(id, contentPosition, contentSize)
    }

    override fun stringElement(id: Int, value: String) {
        (target as MatroskaExtractor).stringElement(id, value)
    }

    /**
     * getResult rethrows a failure of type IOException as it is. A null Bundle becomes
     * SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Bundle>): String {
        (target as DI).apply {
            val result = task.getResult(IOException::class.java)
                ?: throw IOException("SERVICE_NOT_AVAILABLE")
            // The answer is registration_id if present, otherwise unregistered. When neither is
            // present, the error key decides which IOException is thrown.
            return result.getString("registration_id")
                ?: result.getString("unregistered")
                ?: when {
                    "RST" == result.getString("error") -> throw IOException("INSTANCE_ID_RESET")
                    // Any error other than RST is thrown with the error string itself as its
                    // message.
                    result.getString("error") != null -> throw IOException(result.getString("error"))
                    else -> {
                        // A Bundle with none of the three keys is logged with a stack trace and
                        // then reported as SERVICE_NOT_AVAILABLE.
                        Log.w("FirebaseInstanceId", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
        }
    }

    /**
     * The event is sent under the FIREBASE_APPQUALITY_SESSION name with JSON encoding, through the
     * object that the target's get() returns.
     */
    fun reportSessionEvent(hi: Hi0) {
        val eu = (target as R80).get() as eu0
        (eu as fu0).a(
            "FIREBASE_APPQUALITY_SESSION",
            Encoding.of("json"),
            xu(this, 2)
        ).h(B7(hi, K70.DEFAULT, null), Nt0(13))
    }

    /**
     * The value is serialized into a StringWriter using the four settings of the cN target. An
     * IOException is swallowed, so the caller gets whatever was written before the failure, which
     * may be an empty string.
     */
    fun serializeToString(value: Any?): String {
        val writer = StringWriter()
        try {
            val settings = (target as cN)
            val serializer = oO(writer, settings.a, settings.b, settings.c, settings.d)
            serializer.g(value)
            serializer.i()
            serializer.b.flush()
        } catch (e: IOException) {
        }

        return writer.toString()
    }

    /**
     * A cache hit is returned only when it passes the checks below. Otherwise the result is null,
     * the same as a miss.
     */
    fun findCachedResult(ij: IJ, key: MemoryCache.Key, xl: xl0, i: Int): VV? {
        // When vb.b(ij.w) is false, the method returns null before the cache is looked at.
        if (!vb.b(ij.w)) return null
        // Check if we have a cached image.
        val cache = (target as xb0).e.value as Ab0?
        val vv: VV? = if (cache != null) {
            // cache.a is searched first and cache.b only when that lookup gives null. A null cache
            // counts as a miss.
            cache.a.c(key) ?: cache.b.c(key)
        } else {
            null
        }

        if (vv != null) {
            val bitmap = vv.a
            val config = bitmap.config
            // A bitmap with a null config is treated as ARGB_8888 when w is computed.
            val w = f60.w(config ?: Bitmap.Config.ARGB_8888)
            // Check if the cached image is valid.
            var isCachedValueValid = true
            // When w holds and ij.j is false, the hit is rejected and no size check is made.
            if (w && !ij.j) {
                isCachedValueValid = false
            } else {
                // A missing or non-Boolean coil#is_sampled extra counts as not sampled.
                val isSampled = vv.b.get("coil#is_sampled") as? Boolean ?: false
                // For the size xl0.c, only sampled bitmaps are rejected, and the bitmap's own size
                // is never compared.
                if (xl == xl0.c) {
                    if (isSampled) {
                        isCachedValueValid = false
                    }
                } else {
                    // When the key records a transformation size, the hit is valid only if that
                    // size equals xl.toString() exactly, with no pixel comparison.
                    val cacheKeySize = key.c.get("coil#transformation_size") as String?
                    if (cacheKeySize != null) {
                        isCachedValueValid = cacheKeySize == xl.toString()
                    } else {
                        val dstWidth = bitmap.width
                        val dstHeight = bitmap.height

                        // A requested side that is not an Ls becomes Int.MAX_VALUE, which the
                        // exact check below accepts for any bitmap size.
                        val dstWidthPx = (xl.a as? Ls)?.c ?: Int.MAX_VALUE
                        val dstHeightPx = (xl.b as? Ls)?.c ?: Int.MAX_VALUE

                        val oRatio = wL.b(dstWidth, dstHeight, dstWidthPx, dstHeightPx, i)
                        val allowInexactSize = g.a(ij)
                        // With inexact sizing, the ratio is capped at 1 and one side within 1 px
                        // is enough. With a ratio of 0.5, a 200x100 bitmap against a requested
                        // width of 100 matches, since abs(100 - 200 * 0.5) = 0.
                        val sizeMatches = if (allowInexactSize) {
                            val ratio = if (oRatio > 1.0) 1.0 else oRatio
                            abs(dstWidthPx - dstWidth * ratio) <= 1.0 || abs(dstHeightPx - ratio * dstHeight) <= 1.0
                        } else {
                            (dstWidthPx == Int.MIN_VALUE || dstWidthPx == Int.MAX_VALUE || abs(dstWidthPx - dstWidth) <= 1) &&
                                    (dstHeightPx == Int.MIN_VALUE || dstHeightPx == Int.MAX_VALUE || abs(dstHeightPx - dstHeight) <= 1)
                        }
                        // A hit is dropped only on a size mismatch combined with either exact
                        // sizing and a ratio other than 1, or a ratio above 1 and a sampled
                        // bitmap. With exact sizing and a ratio of exactly 1, a mismatched hit is
                        // still kept.
                        if (!sizeMatches && (oRatio != 1.0 && !allowInexactSize || oRatio > 1.0 && isSampled)) {
                            isCachedValueValid = false
                        }
                    }
                }
            }

            // Return the cached image if it's valid.
            if (isCachedValueValid) {
                return vv
            }
        }
        return null
    }

    fun buildCacheKey(
        ij: IJ,
        data: Any,
        options: a10,
        extra: fx
    ): MemoryCache.Key? {
        // Create a new cache key.
        var baseKey: String? = null
        // Keyers are tried in list order, and the first one whose class accepts data's class and
        // returns a non-null key wins. An earlier, broader keyer therefore shadows the later ones.
        for (entry in (target as xb0).f.c) {
            val keyerEntry = entry as Pair<*, *>
            val keyer = (keyerEntry.first as yO)
            if ((keyerEntry.second as Class<*>).isAssignableFrom(data.javaClass)) {
                val key: String? = keyer.a(data, options)
                if (key != null) {
                    baseKey = key
                    break
                }
            }
        }
        // Return null if the key can't be calculated.
        if (baseKey == null) return null

        val parameters = ij.s.b
        val parametersCacheKeys = if (parameters.isEmpty()) {
            // When ij.s.b has no parameters, the shared Nv.b value is used instead of a new map.
            Nv.b
        } else {
            val newMap = LinkedHashMap<String, String>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!
                throw ClassCastException()
            }
            newMap
        }
        if (parametersCacheKeys.isEmpty()) {
            return MemoryCache.Key(baseKey, Nv.b)
        }
        return MemoryCache.Key(baseKey, KT.S(parametersCacheKeys))
    }

    /**
     * Video completion is passed to d.onVideoComplete when d is set, and dropped when d is null.
     */
    override fun onComplete(view: MediaView) {
        (target as Uy).apply {
            d?.onVideoComplete()
        }
    }

        // Builds the result for an image served from the memory cache.
        @JvmStatic
        fun createResult(
            zb: zb0?,
            ij: IJ,
            key: MemoryCache.Key,
            vv: VV
        ): Fo0 {
            // The cached bitmap is wrapped in a BitmapDrawable using ij.a's resources.
            val bitmap: Bitmap = vv.a
            val drawable = BitmapDrawable(ij.a.resources, bitmap)
            val mapVariable = vv.b
            val ocVariable: Any? = mapVariable.get("coil#disk_cache_key")
            // A disk cache key of the wrong type counts as missing (null). A sampled flag of the
            // wrong type or missing counts as false.
            val diskCacheKey: String? = if (ocVariable is String) ocVariable else null
            val oicVariable: Any? = mapVariable.get("coil#is_sampled")
            val isSampled: Boolean? = if (oicVariable is Boolean) oicVariable else null
            val isSampledBool = isSampled ?: false
            // The result is marked shared only when zb exists and its g flag is set.
            val isShared = zb != null && zb.g
            return Fo0(
                drawable,
                ij,
                1,
                key,
                diskCacheKey,
                isSampledBool,
                isShared
            )
        }

    // from fun onError(e: Throwable)
            // For types 5 and 12, an error still publishes SUCCESS with the list gathered so far,
            // so observers keep their data.
            5 -> {
                // The warning is written only when RR.a.invoke() returns true. The publish below
                // happens either way.
                if (RR.a.invoke()) {
                    Log.w("YE", "filterGifr onError", e)
                }
                (target as GifListResource).apply {
                    liveData.m(Resource(ResourceStatus2.SUCCESS, gifList, null))
                }
            }

    // from fun onError(e: Throwable)
            // Type 13 only logs. Its LiveData keeps its last value.
            13 -> {
                // The warning is written only when RR.a.invoke() returns true. Nothing else
                // happens for type 13.
                if (RR.a.invoke()) {
                    Log.w("LibraryTaskListResource", "filterTaskList onError", e)
                }
            }

    // from fun onError(e: Throwable)
            26 -> {
                // Unlike types 5 and 12, type 26 publishes ERROR, with no data and the exception's
                // message, which may be null.
                if (RR.a.invoke()) {
                    Log.w("RW", "filterTaskList onError", e)
                }
                (target as TaskPageListResource).liveData.m(Resource(ResourceStatus2.ERROR, null, e.message))
            }

    // from fun onSuccess(t: Any?)
            // The new list is published only when it differs from the current value. A differing
            // size, or no current value, always counts as changed.
            13 -> {
                // Type 13 must receive a List of LibraryTaskData. The current value is read back
                // from the LiveData to compare against.
                val list = t as List<LibraryTaskData>
                (target as LibraryTaskListResource).apply {
                    val dataPre = (liveData.e() as Resource<*>?)?.data as List<LibraryTaskData>?
                    var isTheSameList = false
                    if (dataPre == null
                        || list.size != dataPre.size
                    ) {
                        isTheSameList = false
                    } else {
                        // Two empty lists count as unchanged.
                        isTheSameList = true
                        // pos walks dataPre in step with list. The sizes are equal in this branch,
                        // so dataPre[pos] always stays in range.
                        var pos = -1
                        for (data in list) {
                            pos++
                            isTheSameList = false
                            // Each pair is compared by id, name in the device language, tag,
                            // category and updatedAt. The first difference stops the loop with the
                            // result false.
                            if (dataPre[pos].id() == data.id() &&
                                dataPre[pos].localizedName(Locale.getDefault().language) == data.localizedName(Locale.getDefault().language) &&
                                dataPre[pos].tag() == data.tag() &&
                                dataPre[pos].category() == data.category() &&
                                dataPre[pos].updatedAt() == data.updatedAt()
                            ) {
                                isTheSameList = true
                            } else {
                                break
                            }
                        }
                    }
                    if (!isTheSameList) {
                        // listChanged is set on every publish from here, before the new list
                        // reaches observers.
                        TaskListState.listChanged = true
                        liveData.m(Resource(ResourceStatus2.SUCCESS, list, null))
                    }
                }
            }

    // from fun onSuccess(t: Any?)
            26 -> {
                // Type 26 publishes every PagedList it receives, with no comparison against the
                // current value.
                val list = t as PagedList<*>
                (target as TaskPageListResource).liveData.m(Resource(ResourceStatus2.SUCCESS, list, null))
            }
}
