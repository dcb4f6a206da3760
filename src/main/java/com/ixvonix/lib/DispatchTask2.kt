/*
 * Packs up to four untyped arguments with an integer task code so that a deferred call can be
 * posted as a Runnable and performed later. Each constructor fills taskType and the four arg
 * fields, some with a fixed code and some with a code the caller supplies. run() switches on
 * taskType and casts each field back to the type that branch expects before making the call. Most
 * branches forward to a static helper of an ad, media or download library, while code 20 opens
 * badge quest screens on the painting task list activity. A constructor and its run() branch must
 * agree on which field holds which argument, or the casts fail.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import com.amazon.aps.shared.util.APSNetworkManager
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.facebook.FacebookSdk
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.ump.FormError
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.norsalix.art.activity.BadgeQuestActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.smaato.sdk.core.linkhandler.LinkHandler
import com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.smaato.sdk.core.util.fi.Consumer
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.model.FetchGroupInfo
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.AdPayload
import io.bidmachine.iab.mraid.MraidPlacementType
import io.bidmachine.media3.exoplayer.audio.AudioSink
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink
import java.io.File
import java.util.Locale
import org.json.JSONObject

/**
 * All fields are vals set once in a constructor, so running the same instance again repeats the
 * same branch with the same arguments.
 */
class DispatchTask2 : Runnable {

    /**
     * This is the code that run() reads. Any value with no branch of its own, such as 4 or 15,
     * falls through to the final else call.
     */
    val taskType: Int
    /**
     * The four arg fields are typed Any? so every branch can reuse them, and what each one holds
     * depends entirely on taskType.
     */
    val arg0: Any?
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?

    constructor(taskType: Int, arg1: String?, arg0: Any?, arg2: Any?, arg3: Any?) {
        this.taskType = taskType
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Fixed code 8. The fields it fills match the casts in branch 8; for example, the listener
     * lands in arg2, which that branch casts to SdkInitializationListener.
     */
    constructor(context: Context?, listener: SdkInitializationListener?, sourceNode: String?, jData: JSONObject?) {
        taskType = 8
        arg0 = context
        arg2 = listener
        arg1 = sourceNode
        arg3 = jData
    }

    /**
     * Fixed code 9, paired with branch 9: the JSON config is stored in arg3 and the provider name
     * in arg1.
     */
    constructor(adapter: IronSourceNativeAdAdapter?, jsonAdConfig: JSONObject?, smashListener: NativeAdSmashListener?, providerName: String?) {
        taskType = 9
        arg0 = adapter
        arg3 = jsonAdConfig
        arg2 = smashListener
        arg1 = providerName
    }

    /**
     * Fixed code 24, paired with branch 24. The isoCountry parameter carries an MraidPlacementType
     * and is read back from arg3.
     */
    constructor(
        handler: io.bidmachine.rendering.internal.adform.html.a?,
        isoCountry: MraidPlacementType?,
        jsonString: String?,
        str: String?
    ) {
        taskType = 24
        arg2 = handler
        arg3 = isoCountry
        arg1 = jsonString
        arg0 = str
    }

    /**
     * Kotlin picks the most specific of the three five-argument overloads from the static argument
     * types at the call site. Each of them stores every parameter into the field of the same name,
     * whatever its position.
     */
    constructor(arg0: Any?, arg2: Any?, arg3: Activity?, arg1: String?, taskType: Int) {
        this.taskType = taskType
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg1 = arg1
    }

    /**
     * The first parameter goes to arg1 and the second to arg0, the reverse of their positions.
     */
    constructor(arg1: Any?, arg0: Any?, arg2: Any?, arg3: Any?, taskType: Int) {
        this.taskType = taskType
        this.arg1 = arg1
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * The String-typed second and third parameters make this overload more specific than the
     * all-Any? one when both could apply.
     */
    constructor(arg2: Any?, arg1: String?, arg0: String?, arg3: Any?, taskType: Int) {
        this.taskType = taskType
        this.arg2 = arg2
        this.arg1 = arg1
        this.arg0 = arg0
        this.arg3 = arg3
    }

    /**
     * Fixed code 0 for branch 0, which passes the fields to the call in the order arg1, arg2,
     * arg3, arg0.
     */
    constructor(arg1: String?, arg2: com.inmobi.media.A7?, arg3: JSONObject?, arg0: String?) {
        taskType = 0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg0 = arg0
    }

    constructor(adUnits: JSONObject?, placementAdType: String?, bannerType: ViewClickTracker?, str: String?) {
        taskType = 22
        arg3 = adUnits
        arg1 = placementAdType
        arg2 = bannerType
        arg0 = str
    }

    // taskType selects which deferred call is performed with the stored arguments.
    override fun run()
    {
            // Each branch casts with as. A wrong type throws ClassCastException, a null cast to a
            // non-null type also throws, and the exception leaves run() on whatever thread
            // executes it.
            when(taskType)
            {
                0 -> com.inmobi.media.A7.a(arg1 as String, arg2 as com.inmobi.media.A7, arg3 as JSONObject, arg0 as String)
                1 -> APSNetworkManager.a(arg2 as APSNetworkManager, arg1 as String, arg0 as String, arg3 as String)
                2 -> `BaseAdLoader$assetDownloadListener$1`.a(
                    arg1 as File,
                    arg0 as `BaseAdLoader$assetDownloadListener$1`,
                    arg2 as DownloadRequest,
                    arg3 as BaseAdLoader
                )

                3 -> DefaultAudioSink.a(arg1 as AudioTrack, arg0 as AudioSink.Listener, arg2 as Handler, arg3 as AudioSink.AudioTrackConfig)

                5 -> EventServiceImpl.b(arg0 as EventServiceImpl, arg1 as String, arg2 as Map<*,*>, arg3 as Map<*,*>)
                // arg2 is passed without a cast, so any value, including null, is accepted in that
                // position; branches 23, 25 and 28 do the same with one argument.
                6 -> FetchGroupInfo.b(arg1 as FetchGroupInfo, arg0 as List<*>, arg2, arg3 as Download)
                7 -> ImageViewUtils.e(arg1 as String, arg0 as com.applovin.impl.sdk.k, arg2 as ImageView, arg3 as Uri)
                8 -> InMobiSdk.a(arg0 as Context, arg2 as SdkInitializationListener, arg1 as String, arg3 as JSONObject)
                9 -> IronSourceNativeAdAdapter.a(arg0 as IronSourceNativeAdAdapter, arg3 as JSONObject, arg2 as NativeAdSmashListener, arg1 as String)
                10 -> LevelPlayNativeAd.b(arg1 as LevelPlayNativeAd, arg0 as AdapterNativeAdData, arg2 as AdapterNativeAdViewBinder, arg3 as AdInfo)
                11 -> LinkHandler.d(arg0 as LinkHandler, arg1 as String, arg2 as Runnable, arg3 as Runnable)
                // This is the only branch that calls an instance method directly: the listener's
                // onError receives the download, the error result and the exception.
                12 -> (arg1 as DownloadListener).onError(arg0 as Download, arg2 as ErrorResult, arg3 as Exception)
                13 -> MaxFullscreenAdImpl.g(arg1 as MaxFullscreenAdImpl, arg0 as Activity, arg2 as Context, arg3 as com.applovin.impl.h)
                14 -> MaxFullscreenAdImpl.d(arg2 as MaxFullscreenAdImpl, arg1 as String, arg0 as String , arg3 as Activity)
                16 -> MediationServiceImpl.g(arg1 as MediationServiceImpl, arg0 as com.applovin.impl.t2, arg2 as Long, arg3 as MaxAdListener)
                17 -> `MraidJsLoader$downloadJs$1$2`.b(arg1 as File, arg0 as File, arg2 as AdPayload, arg3 as File)
                18 -> `MraidJsLoader$downloadJs$1$2`.a(arg1 as AssetDownloadListener.DownloadError, arg0 as DownloadRequest, arg2 as AdPayload, arg3 as File)
                19 -> com.inmobi.media.Oc.b(arg1 as com.inmobi.media.h, arg0 as AdConfig, arg2 as com.inmobi.media.Pc, arg3 as com.inmobi.media.L4)
                20 ->
                {
                            (arg0 as Bundle).apply {
                                // Work runs only while the bundle still holds targetValue.
                                // Removing the key first means a repeat run with the same bundle
                                // does nothing.
                                if(containsKey("targetValue")) {
                                    remove("targetValue")
                                    // Finds the badge whose id equals arg1. indexOfFirst gives -1
                                    // when none matches, so an empty list always takes the
                                    // activity path.
                                    val index = (arg2 as List<BadgeInfo>).indexOfFirst { it.id == arg1 as String }
                                    (arg3 as PaintingTaskListActivity).apply {
                                        // This is called before either screen opens, whether or
                                        // not the badge was found.
                                        this.onBadgeTargetResolved()
                                        if (index != -1) {
                                            // For a found badge, a dialog fragment that cannot be
                                            // cancelled is shown, carrying the id under badge_id
                                            // and tagged badge_quest_detail in the activity's
                                            // fragment manager.
                                            PaintingTaskFragment().apply {
                                                isCancelable = false
                                                val bundle = Bundle()
                                                bundle.putString("badge_id", arg1 as String)
                                                arguments = bundle
                                                show(supportFragmentManager, "badge_quest_detail")
                                            }
                                        } else safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, Intent(this, BadgeQuestActivity::class.java).apply {
                                            putExtra("show_collection", false)
                                        })
                                    }
                                }
                            }
                }
                21 -> SmaatoSdkRepository.i(arg1 as SmaatoSdkRepository, arg0 as Consumer<*>, arg2 as SomaAdRequest, arg3 as Consumer<*>)
                23 -> VungleInitializer.a(arg0 as Context, arg1 as String, arg2 as VungleInitializer, arg3)
                24 -> io.bidmachine.rendering.internal.adform.html.a.E(
                    arg2 as io.bidmachine.rendering.internal.adform.html.a,
                    arg3 as MraidPlacementType,
                    arg1 as String,
                    arg0 as String
                )
                25 -> com.applovin.impl.privacy.cmp.a.g(arg2 as com.applovin.impl.g0, arg3, arg1 as com.applovin.impl.privacy.cmp.a, arg0 as FormError)
                26 -> com.applovin.impl.a1.b(arg0 as com.applovin.impl.a1, arg2 as com.applovin.impl.adview.a, arg3 as Activity, arg1 as String)
                27 -> com.ironsource.bt.h(arg1 as com.ironsource.ts, arg0 as Context, arg2 as com.ironsource.vs, arg3 as Context)
                28 -> com.applovin.impl.sdk.c.b(arg1 as com.applovin.impl.sdk.c, arg0 as File, arg2, arg3 as com.applovin.impl.sdk.c.a)
                else -> com.applovin.impl.mediation.h.o(arg1 as com.applovin.impl.mediation.h, arg0 as MaxAdapter.OnCompletionListener, arg2 as MaxAdapterInitializationParameters, arg3 as Activity)
            }
    }

    /**
     * The wrapper here starts an activity for branch 20.
     */
    companion object {
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            // The call is logged before any check, so it is logged even when intent is null.
            com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is dropped without error, and no activity starts.
            if (intent == null) {
                return
            }
            // The intent goes to the ad-click detection helper with a fixed package-name label
            // before the actual start.
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }
}
