/*
 * Adapts one object to many callback interfaces (pull-to-refresh, painting-task events, single and
 * completable RxJava results, sign-in and list refresh) and picks its behaviour by the integer
 * type passed at construction. Most callbacks cast the delegate to the class that type expects and
 * forward to it, so the type and the delegate must match or the cast throws. The type 17, 12 and
 * else branches of onSubscribe, onSuccess and onError push results into a holder's state or live
 * data, or into a list callback. Callbacks that no type handles have empty bodies.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import coil.memory.MemoryCache
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.datatransport.Encoding
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.mkv.EbmlProcessor
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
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
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

class FeedbackHolder(
    @JvmField var delegate: Any?,
    val type: Int,
) : SwipeRefreshLayout.OnRefreshListener, PaintingTaskListener, SingleObserver<Any>, CompletableObserver, LoginCallback,
    ListRefresher {

    /** What this holder's type acts on (the delegate). */
    var target: Any?
        get() = delegate
        set(value) {
            // Writes the same field the primary constructor fills, so every cast below sees the
            // latest value.
            delegate = value
        }

    /** Type 10: the method whose execution this holder names (ReflectionUtils.wrapMethod). */
    @JvmField
    var descriptor: Any? = null

    /**
     * The delegate starts null for every type, so target must be set before any callback that
     * casts it runs.
     */
    constructor(type: Int) : this(when (type) {
        10 -> null
        else -> null
    }, type)

    /**
     * A string-only holder is type 8, and its delegate is a Handler running on a newly started
     * background thread.
     */
    constructor(s: String) : this(createHandler(s), 8)


    private fun keepDisposable(disposable: Disposable) {}

    private fun ignoreDisposable(disposable: Disposable) {}

    private fun skipDisposable(disposable: Disposable) {}

    private fun dropDisposable(disposable: Disposable) {}

    private fun discardDisposable(disposable: Disposable) {}



    override fun onSubscribe(disposable: Disposable) {
        when (type) {
            // Type 17 stores the subscription on the brief holder, and other types ignore it.
            17 -> {
                (target as PaintingTaskBriefHolder).disposable = disposable as AtomicReference<*>
            }
        }
    }
    override fun onReset() {
        (target as HighlightImageDialog).dataLoader?.onReset()
    }
    override fun onPaintingSaved(
        values: IntArray,
        brief: PaintingTaskBrief,
        index: Int, completed: Boolean, bitmap: Bitmap, fromCache: Boolean,
    ) {

    }
    override fun onRefresh() {
        (target as ListRefresher).refresh()
    }
    override fun onPanelToggled(visible: Boolean, view: View, otherView: View?) {

    }
    override fun onFinished() {

    }
    override fun onPointSelected(brief: PaintingTaskBrief, point: Point) {
        // Unlike the other painting callbacks, this ignores the target and hands the brief and
        // point to a shared helper.
        TaskPointActions.handlePoint(brief, point)
    }

    override fun onBriefChanged(task: PaintingTaskBrief, checked: Boolean) {
    }
    override fun onOffsetChanged(x: Float, y: Float) {
        (target as HighlightImageDialog).dataLoader?.onOffsetChanged(x, y)
    }
    fun onLeave() {
    }

    override fun onBriefAction(
        position: Int,
        brief: PaintingTaskBrief,
    ) {
        // The target must be the highlight dialog, and any other delegate makes this cast throw.
        val dialog = target as HighlightImageDialog
        dialog.dataLoader?.onBriefAction(position, brief)

        val bundle = Bundle()
        bundle.putString("cardName", brief.id)
        bundle.putString("from", "longpress")
        // The first event carries the pressed brief's id. For example, pressing brief "a" in a
        // dialog whose own brief is "b" reports "a" here and "b" below.
        Analytics.reportEvent(bundle, "RecommendList_Image_onClick")

        // The long-press event is sent only when the dialog holds a brief of its own.
        dialog.taskBrief?.let {
            val longPressBundle = Bundle()
            longPressBundle.putString("cardName", it.id)
            Analytics.reportEvent(longPressBundle, "ListLongPress_Image_onClick")
        }

        // The static flag is cleared before dismissing, and state-loss-tolerant dismissal lets
        // this run even after the activity saved its state.
        HighlightImageDialog.isShowing = false
        dialog.dismissAllowingStateLoss()
    }

    /** Type 12: the library's banners are filtered (BannerListLoader); their list is published. */
    override fun onComplete() {
        (target as BannerHolder).apply {
            liveData.value = Resource(ResourceStatus2.SUCCESS, bannerList, null)
        }
    }

    override fun onError(e: Throwable) {
        when (type) {
            // For type 12, an error still publishes SUCCESS with the list gathered so far, so
            // observers keep their data.
            12 -> {
                // Logging happens only when the debug flag's function returns true.
                if (DebugFlag.isEnabled.invoke()) {
                    Log.w("FP", "filterBanner onError", e)
                }
                (target as BannerHolder).apply {
                    liveData.value = Resource(ResourceStatus2.SUCCESS, bannerList, null)
                }
            }
            // Type 17 reports failure as ERROR with the exception's message and no data.
            17 -> {
                (target as PaintingTaskBriefHolder).state.value = Resource(ResourceStatus2.ERROR, null, e.message)
            }
            else -> {
                // Any type other than 12 or 17 needs a collect-and-tag callback as target.
                val msg = "retrieveCollectAndTagListAsync error $e"
                if (DebugFlag.isEnabled.invoke()) {
                    Log.w("PaintingTaskHelper", msg)
                }
                (target as CollectAndTagListCallback).onFailure(e)
            }
        }
    }
    override fun onSuccess(t: Any) {
        when (type) {
            // Type 17 expects a painting-task brief list and publishes it as SUCCESS.
            17 -> {
                (target as PaintingTaskBriefHolder).state.value = Resource(ResourceStatus2.SUCCESS, t as PaintingTaskBriefList, null)
            }
            // Type 29: a theme list row's loaded value goes to its row.
            29 -> (target as ItemRequestSource).invoke(t)
            else -> {
                // The fallback branch treats the result as a list of briefs without checking its
                // element type.
                val briefs = t as List<PaintingTaskBrief>
                (target as CollectAndTagListCallback).onSuccess(briefs)
            }
        }
    }

    override fun onBriefSelected(task: PaintingTaskBrief) { }

    override fun onCancel() {
        (target as HighlightImageDialog).dataLoader?.onCancel()
    }

    override fun toString(): String {
        return when (type) {
            10 -> {
                // Cutting the first 7 characters leaves "execution", so the result reads
                // "execution(" followed by the descriptor and ")".
                StringBuffer().append("method-execution".substring(7)).append("(").append(descriptor)
                    .append(")").toString()
            }

            else -> super.toString()
        }
    }




    /** Type 18: the signed-in user's token is stored, so the sign-in's callback hears it logged in. */
    override fun refresh() {
        (target as SignInCallback).onLogIn()
    }

    /** Type 19: the log-out ended, so the dialog's callback updates whether its row shows. */
    override fun complete() {
        (target as LogoutDialogFragment).callback?.updateLogOutVisibility()
    }

    companion object {

        private fun createHandler(str: String): Handler {
            // The thread name is "BlockCanary-" followed by the given string. start() must run
            // before the looper is read, because a HandlerThread has a looper only once it runs.
            val thread = HandlerThread("BlockCanary-$str").apply { start() }
            // Messages posted to this handler run on the new background thread, not the caller's.
            return Handler(thread.looper)
        }
    }



}
