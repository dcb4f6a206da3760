/*
 * One class implements view binding, a Flow, a Retrofit callback, AppLovin MAX and RxJava single
 * observers, an ad-load callback and a network monitor. Each instance plays one role, chosen by
 * the integer kind given at construction. The untyped slots primary, secondary and tertiary hold
 * whatever that role needs, and each callback casts them, so calling another role's method on a
 * holder fails with ClassCastException or NullPointerException. Roles include connectivity
 * tracking, audio focus setup, a GET request, free-VIP state in preferences, native ad binding and
 * ordered ad loading, the library task list fetch with local fallback, and painting-task resource
 * updates that end in cache reloads through clearCachesForUser.
 */
package com.ixvonix.lib

import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.bluelinelabs.logansquare.LoganSquare
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.encoders.ObjectEncoder
import com.google.gson.Gson
import com.norsalix.art.activity.HideNavigationBarActivity
import com.norsalix.art.activity.fragment.FreeVipDataInfo
import com.norsalix.art.ad.NativeBannerView
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.forceHideEvent
import com.norsalix.art.request.ResultData
import com.norsalix.art.tasklist.LibraryTaskList
import com.norsalix.art.view.ItemLoadingView
import io.reactivex.SingleObserver
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.Arrays
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipInputStream
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Shared implementation of several callbacks; [kind] selects the role an instance plays. */
class MultiTypeHolder(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField val kind: Int
) :
    ViewBinding, Flow<Any?>, ResultCallback2, Callback<Any?>, MaxAdListener, AdLoadCallback<AdRequest2>,
    SingleObserver<Any?>, NetworkMonitor {

    companion object {



        /**
         * Appends the map to s as key=value pairs joined by '&', in the map's iteration order.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildQueryString(
            s: String,
            map: HashMap<*, *>
        ): String {
            val stringBuilder = StringBuilder()
            val iterator2 = map.entries.iterator()
            // The first entry is taken without checking hasNext, so an empty map throws
            // NoSuchElementException; callers must pass at least one entry.
            val next = iterator2.next()
            stringBuilder.append(next.key as String)
            stringBuilder.append("=")
            // Keys go in raw and values are URL-encoded as UTF-8, and a null value gives an empty
            // value, so {q="a b", n=null} yields q=a+b&n=. Keys and values must be Strings or the
            // cast throws.
            stringBuilder.append(if (next.value != null) URLEncoder.encode(next.value as String, "UTF-8") else "")
            while (iterator2.hasNext()) {
                val next2 = iterator2.next()
                stringBuilder.append("&")
                stringBuilder.append(next2.key as String)
                stringBuilder.append("=")
                stringBuilder.append(
                    if (next2.value != null) URLEncoder.encode(next2.value as String, "UTF-8") else ""
                )
            }
            val stringBuilder2 = stringBuilder.toString()
            // If s already holds '?', the pairs follow an '&' unless s already ends with one;
            // otherwise s, '?' and the pairs are passed to HashCodes.concatTriple.
            return if (stringBuilder2.isEmpty()) s else if (s.contains("?")) HashCodes.concatPair(
                s,
                if (s.endsWith("&")) stringBuilder2 else "&$stringBuilder2"
            ) else HashCodes.concatTriple(s, "?", stringBuilder2)
        }


        /**
         * Reads the whole error body of a finished request as text.
         */
        @JvmStatic
        fun readErrorStream(connection: HttpURLConnection): String {
            // Reading responseCode first makes the connection complete the request before
            // errorStream is read. getErrorStream returns null when the server sent no error, and
            // the reader constructor then throws, so call this only after an error status.
            connection.responseCode
            val bufferedReader = BufferedReader(InputStreamReader(connection.errorStream))
            val stringBuilder = StringBuilder()
            try {
                while (true) {
                    val readLine = bufferedReader.readLine() ?: break
                    // Each line gets '\n' appended, including the last, so any non-empty result
                    // ends with a newline.
                    stringBuilder.append(readLine).append('\n')
                }
            } finally {
                // Close failures are swallowed so they never replace the body or an earlier read
                // exception.
                try {
                    bufferedReader.close()
                } catch (exception: Exception) {
                }
            }
            return stringBuilder.toString()
        }

        /**
         * Recomputes whether any network is online after one network changed. It writes the result
         * to the MemoryTrimCallbacks in secondary while their owner is still referenced, and
         * releases them otherwise. primary must be the ConnectivityManager, as the kind-28
         * constructor sets it.
         */
        @JvmStatic
        fun updateNetworkAvailability(
            holder: MultiTypeHolder,
            network: Network,
            online: Boolean
        ) {
            val allNetworks = (holder.primary as ConnectivityManager?)!!.allNetworks
            var anyOnline = false
            for (network2 in allNetworks) {
                // For the reported network the online argument is used instead of a capability
                // lookup; for every other network capability 12 decides. The loop stops at the
                // first online network: with A reported lost (online=false) and B having
                // capability 12, A hits continue, then B sets true and breaks.
                anyOnline = if (if (network2 == network) online else {
                        val networkCapabilities = (holder.primary as ConnectivityManager?)!!.getNetworkCapabilities(network2)
                        networkCapabilities != null && networkCapabilities.hasCapability(12)
                    }
                ) {
                    true
                } else {
                    continue
                }
                break
            }
            // Once ownerRef.get() returns null, nothing is written and release() is called
            // instead.
            val callbacks = holder.secondary as MemoryTrimCallbacks?
            val owner = callbacks!!.ownerRef.get()
            val result = if (owner != null) {
                callbacks.connected = anyOnline
                Unit
            } else {
                null
            }
            if (result == null) {
                callbacks.release()
            }
        }
    }

    /**
     * Builds a holder with all three slots null, for roles whose slots are filled later or not
     * needed.
     */
    constructor(i: Int) : this(null as Any?, null as Any?, null as Any?, i) {
    }

    /**
     * Kind 2 audio-focus setup: primary holds the listener and secondary the AudioManager, or null
     * if the service has another type. tertiary gets an AudioFocusRequest only on API 26 and
     * above, so it stays null on older releases.
     */
    constructor(c: AppCompatActivity, c1: AudioManager.OnAudioFocusChangeListener) : this(c1, null, null, 2) {
        val systemService = c.getSystemService("audio")
        secondary = if (systemService is AudioManager) systemService else null
        if (Build.VERSION.SDK_INT >= 26) {
            // The request asks for transient focus that lets others duck, and it routes changes to
            // the same listener stored in primary.
            tertiary = android.media.AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK).setOnAudioFocusChangeListener(c1).build()
        }
    }

    /**
     * Kind 10 free-VIP store: primary is the Application used for preferences. secondary and
     * tertiary point to the same MutableLiveData, which saveVipInfo posts a timestamp to after
     * each save.
     */
    constructor(c: Application) : this(c, null as Any?, null as Any?, 10) {
        val mutableLiveData = MutableLiveData<Long>()
        secondary = mutableLiveData
        tertiary = mutableLiveData
    }



    /**
     * Kind 12 GET request: primary holds the query parameters, secondary the base URL and tertiary
     * an initially empty header map, which is the layout fetchResponse reads.
     */
    constructor(str: String?, map: HashMap<*, *>?) : this(map, str, HashMap<Any?, Any?>(), 12)


    /**
     * Kind 28 connectivity monitor: primary holds the manager and secondary the callbacks updated
     * by updateNetworkAvailability. tertiary holds the registered network callback, kept so
     * shutdown can unregister that same object.
     */
    constructor(connectivityManager: ConnectivityManager, callbacks: MemoryTrimCallbacks) : this(
        connectivityManager,
        callbacks,
        null as Any?,
        28
    ) {
        // The callback is built with this holder before registration, and the request covers only
        // networks with capability 12.
        val networkCallback = ConnectivityCallback(this, 1)
        this.tertiary = networkCallback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(12).build(),
            networkCallback
        )
    }



    /**
     * Kind 19: a new TaskHandler2 goes into primary and the same object into tertiary, with the
     * string in secondary.
     */
    constructor(str: String?) : this(TaskHandler2(9, false), str, null, 19) {
        this.tertiary = this.primary
    }

    /**
     * Kind 4: the PendingAction is primary, the string secondary and the activity tertiary.
     */
    constructor(c: PendingAction, c1: FragmentActivity, d: String?) : this(c, d, c1, 4)

    /**
     * Every kind stores the subscription on the TaskAnimData in primary, so primary must hold one.
     */
    override fun onSubscribe(pt: io.reactivex.disposables.Disposable) {
        when (kind) {
            24 -> (primary as TaskAnimData).pendingJob = pt as AtomicReference<*>
            25 -> (primary as TaskAnimData).pendingJob = pt as AtomicReference<*>
            else -> (primary as TaskAnimData).pendingJob = pt as AtomicReference<*>
        }
    }

    /**
     * For kind 11 an error still shows the list in primary unchanged and hides the dialog's
     * loading view. Other kinds report false to the toggle callback, remove the task id from the
     * tracker and the loading set, and release the TaskAnimData, the same bookkeeping
     * clearCachesForUser clears on success.
     */
    override fun onError2(e: Throwable) {
        when (kind) {
            11 -> {
                val c: ArrayList<PaintingTaskBrief> = primary as ArrayList<PaintingTaskBrief>
                val d: CollectAdapter = secondary as CollectAdapter
                // setItems runs before notifyDataSetChanged, so the adapter redraws with the new
                // list.
                d.setItems(c)
                val n1 = (tertiary as HighlightImageDialog).loading
                n1.visibility = View.GONE
                d.notifyDataSetChanged()
            }
            else -> {
                (primary as BooleanCallback2).onToggled(false)
                val m: TaskHandler2 = AnalyticsHolder.taskTracker
                val d: String = secondary as String
                m.removeId(d)
                (tertiary as TaskAnimData).release()
                AnalyticsHolder.loadingIds.remove(d)
            }
        }
    }

    /**
     * Returns true as soon as any network reports capability 12, and false if none does, including
     * when there are no networks. It reads the current state on each call and keeps none.
     */
    override fun isOnline(): Boolean {
        var z = false
        for (network2 in (primary as ConnectivityManager?)!!.allNetworks) {
            val networkCapabilities =
                (primary as ConnectivityManager).getNetworkCapabilities(network2)
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                z = true
                break
            }
        }
        return z
    }

    /**
     * Kinds 5, 6 and 7 collect the flow in primary through a PreferencesFlowMapper with secondary
     * as a String key and tertiary as a Boolean, Int or String with mode 0, 1 or 2; a tertiary of
     * another type throws at the cast.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            5 -> (primary as Flow<Any?>).collect(PreferencesFlowMapper(collector, secondary as String?, tertiary as Boolean?, 0))
            6 -> (primary as Flow<Any?>).collect(PreferencesFlowMapper(collector, secondary as String?, tertiary as Int?, 1))
            7 -> (primary as Flow<Any?>).collect(PreferencesFlowMapper(collector, secondary as String?, tertiary as String?, 2))
            // Combines the two flows with the transform in tertiary.
            else -> combine(primary as Flow<Any?>, secondary as Flow<Any?>, tertiary as suspend (Any?, Any?) -> Any?).collect(collector)
        }
    }

    /**
     * Binds a loaded native ad into the NativeBannerView in primary, or destroys the ad object
     * when there is no wrapper or the view is already destroyed.
     */
    override fun onLoaded(o: Any?, wrapper: AdRequest2?) {
        if (wrapper != null) {
            val nativeBannerView: NativeBannerView = primary as NativeBannerView
            if (!nativeBannerView.isDestroyed) {
                val adId = wrapper.adId
                // With an empty ad id nothing is bound and the method returns without recording
                // the wrapper.
                if (!TextUtils.isEmpty(adId)) {
                    val nativeType = AdType.AD_TYPE_ADMOB_NATIVE_AD
                    if (wrapper.adType == nativeType && o != null && o is NativeAd) {
                        val nativeAd = o
                        // An ad with no headline is not shown: the loading view is hidden and the
                        // ad destroyed, but the wrapper is still recorded below.
                        val isEmpty = TextUtils.isEmpty(nativeAd.headline)
                        val progressBar: ItemLoadingView? = nativeBannerView.loadingView
                        if (isEmpty) {
                            progressBar?.visibility = View.GONE
                            nativeAd.destroy()
                        } else {
                            // Style 0 and any unknown style use the library layout; only style 1
                            // picks the recommend layout.
                            val i = when (nativeBannerView.style) {
                                0 -> R.layout.library_list_ad_view
                                1 -> R.layout.recommend_list_ad_view
                                else -> R.layout.library_list_ad_view
                            }
                            val inflate = LayoutInflater.from(nativeBannerView.context.applicationContext)
                                .inflate(i, null, false)
                            val adView = inflate as NativeAdView
                            val textView: TextView = adView.findViewById<AppCompatTextView>(R.id.ad_title)
                            val textView2: TextView = adView.findViewById<AppCompatTextView>(R.id.ad_desc)
                            val appCompatButton: TextView = adView.findViewById<AppCompatButton>(R.id.ad_button)
                            val imageView = adView.findViewById<ImageView>(R.id.ad_icon)
                            val mediaView = adView.findViewById<MediaView>(R.id.media_view)
                            // The asset views are registered on the NativeAdView before
                            // setNativeAd, which ties clicks and impressions to them.
                            adView.callToActionView = appCompatButton
                            adView.headlineView = textView
                            adView.bodyView = textView2
                            adView.iconView = imageView
                            adView.mediaView = mediaView
                            val icon: NativeAd.Image? = nativeAd.icon
                            // The icon loads only while the image view's context is alive, since
                            // Glide.with rejects a destroyed activity.
                            if (icon != null && ContextUtils.isAlive(imageView.context)) {
                                Glide.with(imageView.context)
                                    .load(icon.uri)
                                    .into(imageView)
                            }
                            textView.text = nativeAd.headline
                            appCompatButton.text = nativeAd.callToAction
                            textView2.text = nativeAd.body
                            adView.setNativeAd(nativeAd)
                            progressBar?.visibility = View.GONE
                            val frameLayout: ViewGroup? = nativeBannerView.container
                            if (frameLayout != null) {
                                // Old children are destroyed one by one, each inside its own try
                                // so one failure does not stop the rest. They are then removed,
                                // leaving the new ad as the only child at index 0.
                                for (view in frameLayout.children) {
                                    try {
                                        val nativeAdView = view as? NativeAdView
                                        nativeAdView?.destroy()
                                        val adView2: BaseAdView? = view as? AdView
                                        adView2?.destroy()
                                    } catch (exception: Exception) {
                                    }
                                }
                                frameLayout.removeAllViews()
                                frameLayout.addView(adView, 0)
                            }
                            if (AdDebugConfig.enabled) {
                                AdDebugLog.logFill("nt $adId")
                            }
                            // The previously held native ad is destroyed before the new one
                            // replaces it, so each view keeps only one alive.
                            nativeBannerView.nativeAd?.destroy()
                            nativeBannerView.nativeAd = nativeAd
                        }
                    }
                    // Recorded for any non-empty ad id, whether or not an ad was bound; onStart
                    // compares new wrappers against it.
                    nativeBannerView.adWrapper = wrapper
                }
                return
            }
        }
        // Reached when wrapper is null or the view is destroyed: a native or banner ad object is
        // destroyed, since nothing will show it.
        var adView2: BaseAdView? = null
        val nativeAd2 = if (o is NativeAd) o else null
        nativeAd2?.destroy()
        val adView3 = if (o is AdView) o else null
        adView2 = adView3
        adView2?.destroy()
    }

    /**
     * Starts loading for one wrapper unless a wrapper earlier in the ordered list in secondary has
     * already been loaded into the view.
     */
    override fun onStart(wrapper: AdRequest2?, listener: AdListenerWrapper) {
        if (wrapper == null) {
            listener.onAdFailedToLoad("No ad wrapper")
            return
        }
        val nativeBannerView: NativeBannerView = primary as NativeBannerView
        val current = nativeBannerView.adWrapper
        if (current != null) {
            val list = secondary as List<*>
            // Lower index wins: with [A, B, C] and A loaded, C at index 2 > 0 is skipped. A
            // wrapper missing from the list has index -1 and is never skipped, while a current
            // wrapper missing from the list makes every listed wrapper skip.
            if (list.indexOf(wrapper) > list.indexOf(current)) {
                listener.onAdFailedToLoad("Skip load ad due to higher price ad had been loaded.")
                return
            }
        }
        val nativeType = AdType.AD_TYPE_ADMOB_NATIVE_AD
        val adId = wrapper.adId
        val adType = wrapper.adType
        // Only AdMob native wrappers start a load, with the listener wrapped as kind 7 and the
        // context taken from tertiary.
        if (adType == nativeType) {
            val context = tertiary as Context
            val l1 = AdListenerWrapper(7, listener, context)
            AdController.instance.loadAd(context, adId, l1, false, 0, false)
        }
        if (AdDebugConfig.enabled) {
            AdDebugLog.logLoad("${adType.typeName} $adId")
        }
    }

    /**
     * Every kind returns primary as the root, and a null primary throws at the non-null assertion.
     */
    override fun getRoot(): View {
        return when (kind) {
            1 -> primary as ConstraintLayout?
            8 -> primary as ConstraintLayout?
            else -> primary as ConstraintLayout?
        }!!
    }

    /**
     * Builds a fresh free-VIP record starting today, with count 0 and state 1. Its end date is the
     * server time plus 6 in calendar field 6, formatted by Analytics.formatDayOrToday in mode 2.
     * The record is saved before it is returned, so the LiveData in secondary is posted as well.
     */
    fun createDefaultVipInfo(): FreeVipDataInfo {
        val freeVipDataInfo = FreeVipDataInfo(0)
        freeVipDataInfo.startDate = Analytics.getTodayDate()
        freeVipDataInfo.lastShowDate = freeVipDataInfo.startDate
        freeVipDataInfo.count = 0
        val instance = Calendar.getInstance()
        instance.timeInMillis = Analytics.getServerTimeMillis()
        instance.add(6, 6)
        freeVipDataInfo.endDate = Analytics.formatDayOrToday(2, instance.timeInMillis)
        freeVipDataInfo.state = 1
        saveVipInfo(freeVipDataInfo)
        return freeVipDataInfo
    }


    /**
     * Sends a GET to the base URL with the query parameters appended and the header map applied,
     * and returns the status code with the UTF-8 body.
     */
    @Throws(IOException::class)
    fun fetchResponse(): com.google.firebase.crashlytics.internal.network.HttpResponse {
        var s: String? = null
        var inputStream: InputStream? = null
        val requestUrl = buildQueryString(
            secondary as String,
            primary as HashMap<*, *>
        )
        "GET Request URL: $requestUrl".apply {
            // The URL is logged through Log.v only when isLoggable allows level 2 for the
            // FirebaseCrashlytics tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", this, null)
            }
        }
        // The cast requires an https URL; an http URL yields a plain HttpURLConnection, and the
        // cast then throws ClassCastException.
        val httpsURLConnection = URL(requestUrl).openConnection() as HttpsURLConnection
        val responseCode = try {
            // Both timeouts are 10000 ms, so a stalled connect or read fails with an IOException
            // after about 10 seconds.
            httpsURLConnection.readTimeout = 10000
            httpsURLConnection.connectTimeout = 10000
            httpsURLConnection.requestMethod = "GET"
            val iterator2 = (tertiary as HashMap<*, *>).entries.iterator()
            while (iterator2.hasNext()) {
                val next = iterator2.next()
                // Header keys and values must be Strings; addRequestProperty adds another value
                // for a repeated key rather than replacing the old one.
                httpsURLConnection.addRequestProperty(next.key as String, next.value as String)
            }
            httpsURLConnection.connect()
            val code = httpsURLConnection.responseCode
            // For an HTTP error status, HttpURLConnection.getInputStream throws IOException. In
            // that case the catch below closes everything and rethrows, and no HttpResponse is
            // returned.
            inputStream = httpsURLConnection.inputStream
            val stream = inputStream
            if (stream != null) {
                val bufferedReader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // The body is read in chunks of 8192 chars until read returns -1; s stays null if
                // no stream was returned.
                val cArr = CharArray(8192)
                val stringBuilder = StringBuilder()
                while (true) {
                    val read = bufferedReader.read(cArr)
                    if (read == -1) {
                        break
                    }
                    stringBuilder.append(cArr, 0, read)
                }
                s = stringBuilder.toString()
            }
            code
        } catch (th: Throwable) {
            inputStream?.close()
            httpsURLConnection.disconnect()
            throw th
        }
        // On success the same cleanup runs after the body has been fully read, and then status and
        // body are wrapped together.
        inputStream?.close()
        httpsURLConnection.disconnect()
        return com.google.firebase.crashlytics.internal.network.HttpResponse(responseCode, s)
    }

    /**
     * The MAX callbacks forward to the AdCallback in primary; load and display failures both go to
     * onAdFailedToLoad with the error's text.
     */
    override fun onAdClicked(ad: MaxAd) {
        (primary as AdCallback).onAdClicked()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        (primary as AdCallback).onAdFailedToLoad(error.toString())
    }

    /**
     * When the ad appears, an overlay is added to the hosting activity if it is a
     * HideNavigationBarActivity. The callback then gets impression and opened in that order, and
     * the impression is logged against the activity in tertiary.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        val adBaseActivity = (secondary as InterstitialAdWrapper).activityRef?.get() as? Activity
        (adBaseActivity as? HideNavigationBarActivity)?.addOverlay()
        val c = primary as AdCallback
        c.onAdImpression()
        c.onAdOpened()
        AdAnalytics.logImpression(tertiary as Activity, AdPlacement.INTERSTITIAL)
    }

    /**
     * Reverses onAdDisplayed: the overlay is removed from the same activity and the callback is
     * told the ad closed.
     */
    override fun onAdHidden(ad: MaxAd) {
        val d = secondary as InterstitialAdWrapper?
        val adBaseActivity = d!!.activityRef?.get() as? Activity
        (adBaseActivity as? HideNavigationBarActivity)?.removeOverlay()
        (primary as AdCallback).onAdClosed()
        // The shown ad is released and the next one loaded on the same activity, and only then
        // is the activity reference cleared.
        val e1 = tertiary as Activity
        d.onDismissed(e1)
        d.preload(e1)
        d.activityRef = null
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        (primary as AdCallback).onAdFailedToLoad(error.toString())
    }

    override fun onAdLoaded(ad: MaxAd) {
        (primary as AdCallback).onAdLoaded(ad)
    }

    /**
     * Every kind first writes a Resource into the task's LiveData: the one in secondary, or else a
     * new ERROR resource with the task's state and the exception message. Kind 24 then passes the
     * error to the holder in tertiary, and the other kinds pass it to its PaintingTaskCallback.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            24 -> {
                if (DebugFlag.enabled.invoke()) {
                    Log.w("PaintingTaskResource", "saveTaskTaskResourceStatusSync, onError", e)
                }
                val task = primary as TaskAnimData?
                val m1 = task!!.taskResource
                val b = secondary as Resource<*>?
                val c = b ?: Resource(ResourceStatus2.ERROR, task.resourceState, e.message)
                m1.value = c
                (tertiary as MultiTypeHolder?)!!.onError2(e)
            }
            25 -> {
                if (DebugFlag.enabled.invoke()) {
                    Log.w("PaintingTaskResource", "saveTaskTaskResourceStatusSync, onError", e)
                }
                val task = primary as TaskAnimData?
                val m1 = task!!.taskResource
                val b = secondary as Resource<*>?
                val c = b ?: Resource(ResourceStatus2.ERROR, task.resourceState, e.message)
                m1.value = c
                (tertiary as PaintingTaskCallback).onError(e)
            }
            else -> {
                if (DebugFlag.enabled.invoke()) {
                    Log.w("PaintingTaskResource", "saveTaskTaskResourceStatusSync, onError", e)
                }
                val task = primary as TaskAnimData?
                val m1 = task!!.taskResource
                val b = secondary as Resource<*>?
                val c = b ?: Resource(ResourceStatus2.ERROR, task.resourceState, e.message)
                m1.value = c
                (tertiary as PaintingTaskCallback).onError(e)
            }
        }
    }

    /**
     * Only logs, and only when ad debugging is enabled; nothing else reacts to a failed load here.
     */
    override fun onFail() {
        if (AdDebugConfig.enabled) {
            AdDebugLog.logLoad(
                "onFail no ad loaded"
            )
        }
    }

    /**
     * A failed request falls back to the locally stored task list and delivers it with the
     * feedback holder from tertiary.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        if (DebugFlag.enabled.invoke()) {
            Log.w("LibraryTaskListResource", "LibraryTaskListResource.onFailure", t)
        }
        val context: Context = secondary as Context
        val resource: LibraryTaskListResource = primary as LibraryTaskListResource
        resource.deliver(LibraryTaskListResource.loadLocal(resource, context).tasks(), tertiary as FeedbackHolder?)
    }

    /**
     * Delivers the server task list when it has tasks. A null body, or a null or empty list, falls
     * back to the local list.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val body = response.body()
        val data = body as ResultData<*>?
        val feedbackHolder = tertiary as FeedbackHolder?

        val context: Context = secondary as Context
        val resource: LibraryTaskListResource = primary as LibraryTaskListResource
        if (data == null) {
            if (DebugFlag.enabled.invoke()) {
                Log.d("LibraryTaskListResource", "Null request response")
            }
            resource.deliver(LibraryTaskListResource.loadLocal(resource, context).tasks(), feedbackHolder)
            return
        }
        val taskList = data.data as LibraryTaskList?
        "LibraryTaskListResource.data: $taskList".apply {
            if (DebugFlag.enabled.invoke()) {
                Log.d("LibraryTaskListResource", this)
            }
        }
        if (taskList == null || taskList.tasks().isEmpty()) {
            resource.deliver(LibraryTaskListResource.loadLocal(resource, context).tasks(), feedbackHolder)
            return
        }
        // The summary is sent through postValue, so this works off the main thread.
        resource.summaryData.postValue(taskList.summary())
        try {
            // The list is cached as JSON under prefLibraryTaskList. A failing write is logged and
            // reported but does not stop delivery.
            MiscPrefs.putString(context, "prefLibraryTaskList", Gson().toJson(taskList))
        } catch (exception: Exception) {
            exception.message?.apply {
                if (DebugFlag.enabled.invoke()) {
                    Log.e("LibraryTaskListResource", this)
                }
            }
            // nextInt(0, 100) returns 0 to 99, so the condition always holds and each caught
            // exception is recorded.
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
        resource.taskList = taskList
        resource.deliver(taskList.tasks(), feedbackHolder)
        // FlagSetterSuspend then runs in a new scope on Dispatchers.IO that no lifecycle cancels,
        // so it can outlive the caller.
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch(
            block = FlagSetterSuspend(resource, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Kind 11 marks each brief collected (1) if its id is in collectedIds and uncollected (0)
     * otherwise, then shows the list as onError2 does. The other kinds write the given resource or
     * a new SUCCESS one. Kind 24 then calls clearCachesForUser on the holder in tertiary, and the
     * other kinds hand the boolean to PaintingTaskCallback.onResult.
     */
    override fun onSuccess(o: Any) {
        when (kind) {
            11 -> {
                val result = o as CollectResult?
                val c = primary as ArrayList<PaintingTaskBrief>?
                c!!.iterator().forEach {
                    // A null result throws here on the first brief; an empty list never reads
                    // result.
                    if (result!!.collectedIds.contains(it.id)) {
                        it.setCollect(1)
                    } else {
                        it.setCollect(0)
                    }
                }

                val d = secondary as CollectAdapter
                d.setItems(c)
                val n1 = (tertiary as HighlightImageDialog).loading
                n1.visibility = View.GONE
                d.notifyDataSetChanged()
            }
            24 -> {
                val b = o as Boolean
                val task = primary as TaskAnimData?
                val m1 = task!!.taskResource
                val c = secondary as Resource<*>?
                val m2 = c ?: Resource(ResourceStatus2.SUCCESS, task.resourceState, null)
                m1.value = m2
                (tertiary as MultiTypeHolder).clearCachesForUser(b)
            }
            25 -> {
                val b = o as Boolean
                val task: TaskAnimData? = primary as TaskAnimData?
                val c1 = task!!.taskResource
                val d1 = secondary as Resource<*>?
                val n1 = d1 ?: Resource(ResourceStatus2.SUCCESS, task.resourceState, null)
                c1.value = n1
                (tertiary as PaintingTaskCallback).onResult(b)
            }
            else -> {
                val b = o as Boolean
                val task: TaskAnimData? = primary as TaskAnimData?
                val c1 = task!!.taskResource
                val d1 = secondary as Resource<*>?
                val n1 = d1 ?: Resource(ResourceStatus2.SUCCESS, task.resourceState, null)
                c1.value = n1
                (tertiary as PaintingTaskCallback).onResult(b)
            }
        }
    }

    /**
     * Unregisters the callback registered by the kind-28 constructor. ConnectivityManager throws
     * IllegalArgumentException for a callback that is not registered, so call this only once.
     */
    override fun shutdown() {
        (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as ConnectivityCallback)
    }

    override fun toString(): String {
        return when (kind) {
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Persists the record as LoganSquare JSON under prefFreeVip, then posts the current time so
     * observers of the LiveData can reload.
     */
    fun saveVipInfo(freeVipDataInfo: FreeVipDataInfo) {
        MiscPrefs.putString(primary as Application, "prefFreeVip", LoganSquare.serialize(freeVipDataInfo))
        (secondary as MutableLiveData<Long>).postValue(System.currentTimeMillis())
    }

    /** The free-VIP state, under the name GiftViewModel reads it. */
    fun getFreeVipDataInfo(): FreeVipDataInfo = loadVipInfo()

    /**
     * Missing or empty stored JSON yields a new default record, which is also saved. A parse error
     * is reported to Crashlytics and replaced by a saved default. So is a null parse result, which
     * trips the non-null assertion inside the try.
     */
    fun loadVipInfo(): FreeVipDataInfo {
        val info: FreeVipDataInfo = try {
            val s = MiscPrefs.getString2(primary as Application, "prefFreeVip")
            (if (s != null && s.length != 0) {
                LoganSquare.parse(s, FreeVipDataInfo::class.java)
            } else {
                createDefaultVipInfo()
            })!!
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            createDefaultVipInfo()
        }
        return info
    }



    /**
     * Passes the Boolean o to the toggle callback in primary, reloads each cached list that
     * contains the task id in secondary, then clears that id's loading bookkeeping.
     */
    fun clearCachesForUser(o: Any?) {
        (primary as BooleanCallback2).onToggled(o as Boolean)
        // Category and recommend lists reload with false and collect lists with true.
        for (entry in AnalyticsHolder.categoryLists.entries) {
            val value = entry.value
            if (value.containsTask(secondary as String)) value.reload(false)
        }
        for (entry in AnalyticsHolder.recommendLists.entries) {
            val value = entry.value
            if (value.containsTask(secondary as String)) value.reload(false)
        }
        for (entry in AnalyticsHolder.collectLists.entries) {
            val value = entry.value
            if (value.containsTask(secondary as String)) value.reload(true)
        }
        val pendingIterator = AnalyticsHolder.pendingLists.entries.iterator()
        if (pendingIterator.hasNext()) {
            // values of this map can never have the expected type
            pendingIterator.next().value!!.javaClass
            throw ClassCastException()
        }
        for (entry in AnalyticsHolder.paintedLists.entries) {
            val value = entry.value
            if (value.containsTask(secondary as String)) value.reload(false)
        }
        for (entry in AnalyticsHolder.eventLists.entries) {
            val value = entry.value
            if (value.containsTask(secondary as String)) forceHideEvent
        }
        for (entry in AnalyticsHolder.promotionLists.entries) {
            val value = entry.value
            if (value.containsTask(secondary as String)) forceHideEvent
        }
        for (entry in AnalyticsHolder.bannerLists.entries) {
            val value = entry.value
            if (value.containsTask(secondary as String)) forceHideEvent
        }
        for (entry in AnalyticsHolder.refreshers.entries) {
            entry.value.reload(true)
        }
        // Checking isInitialized first skips lazy lists that were never created, instead of
        // building them just to reload them.
        if (AnalyticsHolder.recentTasksLazy.isInitialized() && Analytics.recentTasks()
                .containsTask(secondary as String)
        ) Analytics.recentTasks().reload()
        if (AnalyticsHolder.popularTasksLazy.isInitialized() && Analytics.popularTasks()
                .containsTask(secondary as String)
        ) Analytics.popularTasks().reload()
        if (AnalyticsHolder.newTasksLazy.isInitialized() && Analytics.newTasks()
                .containsTask(secondary as String)
        ) Analytics.newTasks().reload()
        if (AnalyticsHolder.featuredTasksLazy.isInitialized() && Analytics.featuredTasks()
                .containsTask(secondary as String)
        ) Analytics.featuredTasks().reload()
        if (AnalyticsHolder.artistTasksLazy.isInitialized() && Analytics.artistTasks()
                .containsTask(secondary as String)
        ) Analytics.artistTasks().reload(true)
        if (AnalyticsHolder.storyTasksLazy.isInitialized() && Analytics.storyTasks()
                .containsTask(secondary as String)
        ) Analytics.storyTasks().reload(true)
        for (entry in AnalyticsHolder.paintedLists.entries) {
            val value = entry.value
            if (value.containsTask(secondary as String)) value.reload(true)
        }
        // History and collected lists reload on every call, whether or not they hold the id.
        Analytics.historyTasks().reload()
        Analytics.collectedTasks().reload()
        // Each id listener is called with the id after all reloads have been requested.
        for (listener in AnalyticsHolder.idListeners) {
            listener.invoke(secondary as String)
        }
        (tertiary as TaskAnimData).release()
        // Release and removal from the loading set and the tracker come last, the same bookkeeping
        // the failure path in onError2 performs.
        AnalyticsHolder.loadingIds.remove(secondary as String)
        AnalyticsHolder.taskTracker.removeId(secondary as String)
    }
}
