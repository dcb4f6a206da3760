/*
 * Runs one of many small deferred tasks through a single Runnable class: the action code picks a
 * branch, and that branch casts target to the type it needs. Some branches hand target to a static
 * helper of another class. Others destroy or hide a view, restart an animator when cleanupOnFinish
 * is false, update a label, or start a viewport load. target and action are fixed when the object
 * is built, so each run repeats the same work on the same object.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.view.ItemClickCollectView
import com.norsalix.art.view.PaintingTaskView
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader
import com.smaato.sdk.rewarded.view.RewardedAdDelegate
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView
import com.smaato.sdk.richmedia.widget.RichMediaWebView
import com.tonyodev.fetch2.Download
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.omsdk.OMInjector

import io.bidmachine.NetworkRegistry
import io.bidmachine.NetworkRegistryCallback
import io.bidmachine.media3.exoplayer.video.PlaybackVideoGraphWrapper
import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.media3.ui.PlayerView
import io.bidmachine.util.network.NetworkRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import net.pubnative.lite.sdk.network.PNHttpClient
import net.pubnative.lite.sdk.network.PendingRequest
import net.pubnative.lite.sdk.views.PNAPIContentInfoView
import net.pubnative.lite.sdk.views.PNWebView

/**
 * The pair must agree: target has to be an instance of the type that the action's branch casts to,
 * or run throws ClassCastException.
 */
class DispatchRunnable4(@JvmField val target: Any, @JvmField val action: Int) : Runnable {

    override fun run() {
        // Codes 18, 19, 22 and 27, any code above 28 and any negative code have no branch of their
        // own, so they all fall to else and cast target to ScarBannerContainer.
        when (action) {
            0 -> NetworkRegistry.b(target as NetworkRegistryCallback)
            1 -> NetworkRequest.a(target as NetworkRequest)
            2 -> OMInjector.a(target as OMInjector)
            3 -> OMWebViewViewabilityTracker.a(target as OMWebViewViewabilityTracker)
            4 -> com.inmobi.media.P.b(target as com.inmobi.media.d)
            5 -> com.inmobi.media.P.a(target as com.inmobi.media.c)
            6 -> (target as PNAPIContentInfoView).closeLayout()
            7 -> PNHttpClient.a(target as PendingRequest)
            8 -> (target as PNWebView).destroy()
            9 -> {
                val dailyBadgeFragment = target as DailyBadgeFragment
                // The argument 8 equals View.GONE, so the rule icon is removed from the layout
                // rather than only made invisible.
                val binding = dailyBadgeFragment.binding
                (binding.ruleIcon as AppCompatImageView).setVisibility(8)
            }
            10 -> {
                val paintingTaskCallback = target as PaintingTaskCallback
                // The animator is restarted only while cleanupOnFinish is false; once cleanup is
                // flagged, this task does nothing.
                if (!paintingTaskCallback.cleanupOnFinish) {
                    (paintingTaskCallback.animator as ValueAnimator).start()
                }
            }
            // This branch runs the same code as action 10.
            11 -> {
                val paintingTaskCallback2 = target as PaintingTaskCallback
                if (!paintingTaskCallback2.cleanupOnFinish) {
                    (paintingTaskCallback2.animator as ValueAnimator).start()
                }
            }
            12 -> {
                val itemClickCollectView = target as ItemClickCollectView
                itemClickCollectView.setVisibility(8)
                // The view is hidden first and its state reset afterwards, so the reset happens
                // while the view is not shown.
                itemClickCollectView.resetState()
            }
            13 -> {
                val paintingTaskListActivity = target as PaintingTaskListActivity
                paintingTaskListActivity.updateDiscoverLabel(false)
            }
            14 -> {
                val paintingTaskView = target as PaintingTaskView
                val drawingFacility = paintingTaskView.drawingFacility
                // With no drawingFacility, the only step left is the invalidate call at the end.
                if (drawingFacility != null) {
                    val width = paintingTaskView.width
                    val height = paintingTaskView.height
                    val pointF: PointF = paintingTaskView.contentOffset
                    val x = pointF.x
                    val y = pointF.y
                    val scale = paintingTaskView.scale
                    // Cancels the previous viewport load and starts one for the current offset and scale.
                    if (!drawingFacility.hasContourSvg && drawingFacility.isViewportReady()) {
                        // Disposing the earlier subscription stops its result from being
                        // delivered, so only the load for the newest offset and scale reaches the
                        // observer.
                        val reference: AtomicReference<*>? = drawingFacility.stateRef
                        if (reference != null) {
                            (reference as Disposable).dispose()
                        }
                        // The offset, scale and view size are read once, before the callable runs.
                        // The callable then works on the computation scheduler, and its result
                        // goes to AsyncTaskLoadImage3 on the main thread with the same x, y and
                        // scale.
                        val viewportCallable = ViewportCallable(drawingFacility, scale, x, width, y, height)
                        val source = Single.fromCallable(viewportCallable)
                        val scheduler = Schedulers.computation()
                        val mainThread = AndroidSchedulers.mainThread()
                        val loadObserver = AsyncTaskLoadImage3(drawingFacility, x, y, scale)
                        source.subscribeOn(scheduler).observeOn(mainThread).subscribe(loadObserver)
                    }
                }
                // The redraw is requested in every case, even when no load was started, so the
                // view repaints with its current offset and scale.
                paintingTaskView.invalidate()
            }
            15 -> PlaybackVideoGraphWrapper.b(target as PlaybackVideoGraphWrapper)
            16 -> PlayerControlView.a(target as PlayerControlView)
            17 -> (target as PlayerView).invalidate()
            20 -> com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner.c(
                target as com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner
            )
            21 -> {
                val view: View = (target as AddDiamondFragment).tvAddingDiamondView
                // The value 8 again is View.GONE.
                view.setVisibility(8)
            }
            23 -> RewardedAdDelegate.n(target as RewardedAdDelegate)
            24 -> (target as RewardedCsmAdLoader).loadAd()
            25 -> RichMediaAdContentView.h(target as RichMediaAdContentView)
            26 -> (target as RichMediaWebView).destroy()
            // Here target must be an android.net.Network, not a view or SDK object.
            28 -> com.inmobi.media.S2.b(target as Network)
            else -> ScarBannerContainer.a(target as ScarBannerContainer)
        }
    }
}
