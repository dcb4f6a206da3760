/*
 * Shows the screen after a painting task is finished. It has a header with download, share and
 * share-video actions, a paint-replay animation and, when PaintingApplication.showRecommend is
 * set, a grid of recommended tasks. onCreate records the finish in preferences, picks one of two
 * layouts by the extra_type value and wires the RecyclerView, whose adapter also holds the header
 * views for the non-wallpaper layout. Saves first pass a permission check, then showDownloadAd
 * runs the queued pendingAction after the download ad or at once; shares run their work on an Rx
 * io thread and get main-thread callbacks. Continue goes through showContinueAd or straight to
 * goNext. The eight ad spaces follow the activity's pause, resume and destroy together, and the
 * paint replay runs on a Timer that onStop stops and onStart restarts.
 */
package com.norsalix.art.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.ImageAssetDelegate
import com.google.gson.Gson
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixvonix.lib.ActivityUtils
import com.ixvonix.lib.AdCloseListener
import com.ixvonix.lib.AdEventCode
import com.ixvonix.lib.AdFlowCallback
import com.ixvonix.lib.AdLoadTracker
import com.ixvonix.lib.AdSpace
import com.ixvonix.lib.AdSpaceRegistry
import com.ixvonix.lib.AdStateListener
import com.ixvonix.lib.AppState
import com.ixvonix.lib.AdTimeoutBlock
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.AppInfo
import com.ixvonix.lib.AppUtils
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.CallableSource
import com.ixvonix.lib.CongratsAnimationFailureListener
import com.ixvonix.lib.CongratsAnimationListener
import com.ixvonix.lib.ConsumeClickListener
import com.ixvonix.lib.ContextHolder
import com.ixvonix.lib.DailyJoyClickListener
import com.ixvonix.lib.DailyTaskHelper
import com.ixvonix.lib.DownloadAdCallback
import com.ixvonix.lib.EmptyAction
import com.ixvonix.lib.ErrorHelpers
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.FinishActions
import com.ixvonix.lib.MultiModeAnimatorListener
import com.ixvonix.lib.FinishBackPressedCallback
import com.ixvonix.lib.FinishedRecordsCoroutine
import com.ixvonix.lib.FinishCallbacks
import com.ixvonix.lib.MultiActionHandler
import com.ixvonix.lib.TaskFinishedCallback
import com.ixvonix.lib.TaskActionHandler
import com.ixvonix.lib.FinishClickListener
import com.ixvonix.lib.ActivityImageRefresher
import com.ixvonix.lib.FinishObserver
import com.ixvonix.lib.FinishRecommendAdapter
import com.ixvonix.lib.FinishRunnable
import com.ixvonix.lib.FinishTaskViewModel
import com.ixvonix.lib.FinishTaskViewModelFactoryProducer
import com.ixvonix.lib.GestureTouchListener
import com.ixvonix.lib.GlobalState
import com.ixvonix.lib.HalloweenDailyHelper
import com.ixvonix.lib.LazyLoadAdTask
import com.ixvonix.lib.ListenerRegistry
import com.ixvonix.lib.LowDeviceUtils
import com.ixvonix.lib.MiscPrefs
import com.ixvonix.lib.PaintingTaskRenderer
import com.ixvonix.lib.PaintFrameTimerTask
import com.ixvonix.lib.PaintingModeViewModel
import com.ixvonix.lib.PaintingModeViewModelFactory
import com.ixvonix.lib.PermissionUtils
import com.ixvonix.lib.PopupCloseClickListener
import com.ixvonix.lib.PopupSlideRunnable
import com.ixvonix.lib.PrefSyncBlock
import com.ixvonix.lib.ProgressState
import com.ixvonix.lib.R
import com.ixvonix.lib.RateUsDialog
import com.ixvonix.lib.RecommendGestureListener
import com.ixvonix.lib.RecommendItemClickHandler
import com.ixvonix.lib.RecommendListScrollListener
import com.ixvonix.lib.RecommendSpanSizeLookup
import com.ixvonix.lib.AdRemoteConfig
import com.ixvonix.lib.RemoveMarkDialog
import com.ixvonix.lib.RewardAdRequest
import com.ixvonix.lib.ReportLogger
import com.ixvonix.lib.ScreenUtils
import com.ixvonix.lib.ShareFileCallable
import com.ixvonix.lib.SkinThemeLoadBlock
import com.ixvonix.lib.SkinThemeViewModel
import com.ixvonix.lib.SpanAwareSpacingDecoration
import com.ixvonix.lib.TaskListViewModel
import com.ixvonix.lib.TaskFinishRecordListToken
import com.ixvonix.lib.TaskListViewModelFactory
import com.ixvonix.lib.TokenEvent
import com.ixvonix.lib.UnlockTaskViewModel
import com.ixvonix.lib.AdCallback
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.BucketChecker
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.ValueConsumer
import com.ixvonix.lib.VideoPreviewSetup
import com.ixvonix.lib.WatermarkTaskViewModel
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.PaintingApplication
import com.norsalix.art.ad.FinishBannerAdView
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.model.Constellation
import com.norsalix.art.model.Group
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.TaskFinishRecord
import com.norsalix.art.view.ItemClickCollectView
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.WallpaperRecommendListGridLayoutManager
import com.safedk.android.utils.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.SoftReference
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Most view fields are read with safe calls. For initialType 1 header views come from the content
 * view; otherwise findActionView reads them from the recommend adapter's header.
 */
class TaskFinishedWithRecommendListActivity : BaseActivity() {
    @JvmField var containerView: ViewGroup? = null
    @JvmField var clVideoContainer: ConstraintLayout? = null
    var ivFinishBadge: AppCompatImageView? = null
    @JvmField var ivFinishDecor: AppCompatImageView? = null
    @JvmField var lottieCongrats: LottieAnimationView? = null
    var ivShareVideo: AppCompatImageView? = null
    var tvCongratulations: AppCompatTextView? = null
    var expandDivider: View? = null
    var tvExpand: AppCompatTextView? = null
    @JvmField var tvExpandHint: AppCompatTextView? = null
    var ivDownload: AppCompatImageView? = null
    var tvDownload: AppCompatTextView? = null
    var ivShare: AppCompatImageView? = null
    var tvShare: AppCompatTextView? = null
    var tvShareVideo: AppCompatTextView? = null
    var ivPaintingPreview: AppCompatImageView? = null
    @JvmField var ivPaintingOverlay: AppCompatImageView? = null
    var clActionBar: ConstraintLayout? = null
    /**
     * A soft reference, so the finished bitmap can be reclaimed under memory pressure;
     * prepareFinishImage fills it, refreshHeader reads it and onDestroy recycles whatever is still
     * held.
     */
    @JvmField
    var finishImageRef: SoftReference<Bitmap>? = null
    var ivVideoCover: AppCompatImageView? = null
    var ivVideoPlay: AppCompatImageView? = null
    @JvmField var ivVideoController: AppCompatImageView? = null
    var tvVideoTitle: AppCompatTextView? = null
    var rlVideoContainer: RelativeLayout? = null
    @JvmField var tvFloatingContinue: AppCompatTextView? = null
    @JvmField var wholeScreenMask: View? = null
    @JvmField var clRecommendHeader: ConstraintLayout? = null
    @JvmField var wallpaperScrollHelper: View? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rvFinishWithRecommendTaskList: RecyclerView
    /**
     * Assigned in onCreate, so showLoading must not run before that.
     */
    lateinit var loadingAdView: LoadingView
    @JvmField var collectView: ItemClickCollectView? = null
    var recommendAdapter: FinishRecommendAdapter? = null
    var shareBar: View? = null
    var bottomBar: View? = null
    var finishBannerAdView: FinishBannerAdView? = null
    var ivBannerClose: AppCompatImageView? = null
    var isBannerShown = false
    /** Whether the task's watermark was removed: the finish decor is then hidden (RecommendCheckTask). */
    @JvmField
    var isPendingShow = false
    /**
     * Removed from ListenerRegistry in onDestroy, before super.onDestroy runs.
     */
    val handler = AdStateListener(this, 2)
    val halloweenHelperLazy = lazy(FinishActions(this, 1))
    var taskLoader: Any? = null
    var taskListViewModel: TaskListViewModel? = null
    lateinit var mBillingViewModel: BillingViewModel
    val dailyTaskHelperLazy = lazy(FinishActions(this, 2))
    @JvmField var taskBrief: PaintingTaskBrief? = null
    @JvmField var currentTask: PaintingTask? = null
    // The finished task's preview (TaskObserver): its size in pixels (0 until computed) and whether
    // its firstpic check (the onCreate event) was requested.
    @JvmField var previewSize = 0
    @JvmField var groupRequested = false
    /**
     * tryStartPaintAnimation only starts while this index is below recentTasks.size.
     */
    var currentIndex = 0
    var frameRenderer: PaintingTaskRenderer? = null
    /**
     * Its size sets the replay's frame period in startPaintAnimation; when it is empty the replay
     * stops at once.
     */
    val recentTasks = ArrayList<Any?>()
    var videoProgress = 0
    /**
     * Disposed in onDestroy, where it is cast to an Rx Disposable.
     */
    var videoDisposable: AtomicReference<*>? = null
    var videoProgressBar: ProgressBar? = null
    /**
     * One of the gates in tryStartPaintAnimation; a RESULT_OK for request 1001 sets it back to
     * true.
     */
    var playAnimFlag = true
    var isSharing = false
    /**
     * While true, generateAndShareVideo reuses an existing paintColor.mp4 and onPause keeps the
     * file.
     */
    var hasVideoCached = false
    @JvmField var isVideoPlaying = false
    var isAnimating = false
    /**
     * Set by onStop when the replay was running, so that onStart tries to start it again.
     */
    var wasTimerPaused = false
    /**
     * Non-null only while a replay is scheduled; stopPaintAnimation and onDestroy cancel, purge
     * and clear it.
     */
    var slideTimer: Timer? = null
    var isVideoShown = false
    var isVideoMuted = false
    var moduleKey: String? = null
    @JvmField var nextTaskBrief: PaintingTaskBrief? = null
    @JvmField var currentGroup: Group? = null
    var isGif = false
    /**
     * When set, showContinueAd tries the finish-detail space (adManager) before the continue
     * space.
     */
    var preferFinishAd = false
    val defaultTitle = ""
    var pendingKey = ""
    @JvmField val pendingTasks = LinkedHashSet<Any?>()
    /**
     * The continue ad space; showContinueAd falls back to it when the finish ad is not preferred
     * or cannot show.
     */
    val adManagerS: AdSpace = AdSpaceRegistry.continueSpace.value as AdSpace
    val downloadAdManager: AdSpace = AdSpaceRegistry.downloadSpace.value as AdSpace
    val extraAdManager: AdSpace = AdSpaceRegistry.extraSpace.value as AdSpace
    val secondaryAdManager: AdSpace = AdSpaceRegistry.secondarySpace()
    val adManagerQ: AdSpace = AdSpaceRegistry.defaultSpace()
    /** The unlock spaces of a locked recommended task (TaskClickObserver): reward ad, then interstitial. */
    @JvmField val adLifecycle: AdSpace = AdSpaceRegistry.getUnlockRewardSpace()
    @JvmField val rewardAdSpace: AdSpace = AdSpaceRegistry.getUnlockInterstitialSpace()
    /**
     * Read through getProgressState; startRecommendedTask attaches it to the intent of the next
     * task.
     */
    val progressStateLazy = lazy(FinishActions(this, 3))
    var isCollectShown = false
    @JvmField
    var isContinueRequested = false
    var recommendContentList = ArrayList<Any?>()
    /**
     * The intent's "from" value, or "" when absent; goNext and onContinue branch on it.
     */
    var fromSource = ""
    @JvmField var isRecommendScrolled = false
    var removeMarkDialog: RemoveMarkDialog? = null
    val themeLazy: Lazy<Any?>
    val adManager: AdSpace
    val taskCallback: TaskFinishedCallback
    var mLazyLoadAdTask: LazyLoadAdTask? = null
    /**
     * With initialType 0 the replay waits for this flag, which playEnterAnimation sets when it
     * cannot animate.
     */
    @JvmField var hasEnterAnimationEnded = false
    /**
     * True between onStart and onStop; the replay only starts while it is true.
     */
    @JvmField var isStarted = false
    /**
     * The intent's extra_type; 1 selects the wallpaper layout, its grid manager and a shorter
     * enter animation.
     */
    @JvmField var initialType = 0
    /**
     * Follows initialType; the init block copies it while initialType still holds 0, and onCreate
     * copies it again after reading the intent.
     */
    var mode: Int
    var shareDisposable: AtomicReference<*>? = null
    /**
     * Starts true; when false, saveImage and saveGif run their action at once without the download
     * ad.
     */
    var showAdBeforeSave: Boolean
    /**
     * The save queued for showDownloadAd; it is reset to EmptyAction(14) after every run, so a
     * save is run no more than once.
     */
    @JvmField var pendingAction: () -> Any?
    var scrollDistance = 0
    // The header's views and state that FinishRecommendAdapter.prepare binds, and what
    // TaskFinishedCallback reads when a recommended task is tapped.
    var rewardMask: View? = null
    var loadingMask: View? = null
    @JvmField var tvTitle: AppCompatTextView? = null
    var tvHintD: AppCompatTextView? = null
    var ivHeader: AppCompatImageView? = null
    var ivPreviewBg: AppCompatImageView? = null
    var lottiePreview: LottieAnimationView? = null
    var ivTagLabel: AppCompatImageView? = null
    var ivWatermark: AppCompatImageView? = null
    var dailyQuest: View? = null
    var badgeQuestGuide: View? = null
    var tvDiamondCount: AppCompatTextView? = null
    var hintAnimation: RelativeLayout? = null
    var watermarkTint = 0
    /** The key of the list that the recommended tasks sit in, which their open event names. */
    var taskKey: String? = "recommend"
    /** The finished task's group, or else its module (MultiTaskHandler kind 21). */
    @JvmField
    var groupKey: String? = null
    /** While set, every recommended task may open at once; else only those in unlockTasks. */
    var needsUnlockCheck = true
    var unlockTasks: List<UnlockTaskInfo>? = null
    // State that the Java callbacks of this screen keep on it.
    /** The category id of the finished task (ResultObserver), reported with the show event. */
    @JvmField var category = ""
    /** The category result arrived; the pending screen action and retry ran then. */
    @JvmField var resultReady = false
    @JvmField var pendingScreenAction: com.ixvonix.lib.RecommendScreenAction? = null
    @JvmField var pendingRetry: com.ixvonix.lib.RetryCallback? = null
    /** The finished task's achievement (0 none, 3 rare). */
    @JvmField var achievementId = 0
    /** Recommended tasks unlocked on this screen (TaskClickObserver). */
    @JvmField val unlockList = ArrayList<UnlockTaskInfo>()
    /** An ad ticket, not an ad, unlocked a recommended task. */
    @JvmField var ticketUsed = false
    /** A recommended task's unlock ad gave a result (DispatchCallback). */
    @JvmField var hasSelection = false
    @JvmField var congratsShown = false
    /** The finish banner was closed, so its close button no longer follows the list scroll. */
    @JvmField var bannerClosed = false
    /** The remove-watermark reward ad, requested through the watermark's ad space. */
    val adLoader = RewardAdRequest(this, AdSpaceRegistry.removeWatermarkSpace.value as AdSpace)
    lateinit var model: WatermarkTaskViewModel
    lateinit var assetsViewModel: DiamondViewModel
    lateinit var adTicketViewModel: AdTicketViewModel
    lateinit var bucketChecker: BucketChecker
    /**
     * The getter builds a new handler on each read; onCreate installs its own instance on the
     * adapter.
     */
    val recommendItemClickListener: RecommendItemClickHandler
        get() = RecommendItemClickHandler(19, this, recommendAdapter)

    init {
        lazy(FinishActions(this, 4))
        themeLazy = lazy(FinishActions(this, 5))
        viewModels<FinishTaskViewModel>(factoryProducer = FinishTaskViewModelFactoryProducer(this))
        adManager = AdSpaceRegistry.finishDetailSpace.value as AdSpace
        taskCallback = TaskFinishedCallback(this, 7)
        lazy(FinishActions(this, 6))
        // initialType is still 0 here, since it is only read from the intent in onCreate.
        mode = initialType
        showAdBeforeSave = true
        // Starts as the same EmptyAction(14) that every run of a save resets it to.
        pendingAction = EmptyAction(14)
        lazy(FinishActions(this, 0))
    }

    /**
     * GIF tasks save the animation, all others the still image. The click is then reported whether
     * or not the save needed a permission or an ad first.
     */
    fun onDownloadClick() {
        if (isGif) {
            saveGif()
        } else {
            saveImage()
        }
        // For example, a task whose taskType is 1 gives "Wallpaper_TaskFinishedActivity_onClick";
        // a null taskBrief gives "TaskFinishedActivity_onClick".
        val eventName = getEventPrefix() + "_onClick"
        val bundle = Bundle()
        bundle.putString("button", "download")
        Analytics.reportBundleEvent(bundle, eventName)
        val taskId = intent.getStringExtra("extra_id")
        // The intent's extra_id is logged as cardName, or "Null" when it is absent.
        EventLogger.logParamEvent("cardName", taskId ?: "Null", "TaskFinishedActivity_Download_onClick")
    }

    /**
     * GIF tasks share the animation built from taskBrief's id, other tasks share the file prepared
     * from currentTask. When the needed object is null nothing is shared, but the click is still
     * reported.
     */
    fun onShareClick() {
        if (isGif) {
            val brief = taskBrief
            if (brief != null) {
                // The loading view goes up before the io work starts; a result for request 112 in
                // onActivityResult takes it down again.
                showLoading(true)
                val animGif = PaintingTask.getAnimGif(this, brief.id)
                val callable = ShareFileCallable(animGif, this, brief, 21)
                // The callable does the file work on an io thread, and FinishCallbacks kind 6 gets
                // its result on the main thread.
                val source = CallableSource(callable, 1).subscribeOn(Schedulers.io())
                val scheduler = AndroidSchedulers.mainThread()
                val callback = FinishCallbacks(this, 6)
                // A NullPointerException from subscribe is passed on as is, and any other
                // Throwable is turned into one, so callers only ever see that type.
                try {
                    source.observeOn(scheduler).subscribe(callback)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw ErrorHelpers.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e)
                }
            }
        } else {
            val task = currentTask
            if (task != null) {
                showLoading(true)
                // A mutable holder shared with the callable, so the callable can put a value in it
                // for the later steps.
                val resultRef = Ref.ObjectRef<Any?>()
                val callable = ShareFileCallable(this, resultRef, task, 20)
                val source = CallableSource(callable, 1).subscribeOn(Schedulers.io())
                val scheduler = AndroidSchedulers.mainThread()
                // Kind 5 of the same callback class handles the still-image share, where kind 6
                // handles the GIF one.
                val callback = FinishCallbacks(this, 5)
                try {
                    source.observeOn(scheduler).subscribe(callback)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw ErrorHelpers.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e)
                }
            }
        }
        val eventName = getEventPrefix() + "_onClick"
        val bundle = Bundle()
        bundle.putString("button", "share")
        Analytics.reportBundleEvent(bundle, eventName)
        val taskId = intent.getStringExtra("extra_id")
        EventLogger.logParamEvent("cardName", taskId ?: "Null", "TaskFinishedActivity_Share_onClick")
    }

    fun onShareVideoClick() {
        generateAndShareVideo()
        val eventName = getEventPrefix() + "_onClick"
        val bundle = Bundle()
        bundle.putString("button", "video")
        Analytics.reportBundleEvent(bundle, eventName)
        val taskId = intent.getStringExtra("extra_id")
        EventLogger.logParamEvent("cardName", taskId ?: "Null", "TaskFinishedActivity_ShareVideo_onClick")
    }

    /**
     * Callable kind 3 runs on an io thread and FinishCallbacks kind 4 receives its result on the
     * main thread; loadWithoutTaskId goes through here.
     */
    fun loadTaskInBackground() {
        val callable = FinishCallbacks(this, 3)
        val source = CallableSource(callable, 0).subscribeOn(Schedulers.io())
        val scheduler = AndroidSchedulers.mainThread()
        val callback = FinishCallbacks(this, 4)
        try {
            source.observeOn(scheduler).subscribe(callback)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw EventLogger.toNullPointerException(e, "subscribeActual failed", e)
        }
    }

    fun prepareFinishImage(name: String, onReady: () -> Any?) {
        // Low-end devices ask for the image at scale 2, others at 1.
        val scale = if (LowDeviceUtils.isLowDevice) 2 else 1
        val finishImage = currentTask?.getFinishImage(this, scale)
        // A null image leaves any earlier reference in place rather than clearing it.
        if (finishImage != null) {
            finishImageRef = SoftReference(finishImage)
        }
        // The refresh runs on the main thread in lifecycleScope, so it is cancelled when the
        // activity is destroyed; it gets onReady and name.
        lifecycleScope.launch(Dispatchers.Main, block = ActivityImageRefresher(this, onReady, name, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Both preview layers are made opaque again, since the enter animation may have faded them to
     * 0.2.
     */
    fun startPaintAnimation(task: PaintingTask) {
        ivPaintingPreview?.alpha = 1.0f
        ivPaintingOverlay?.alpha = 1.0f
        // isAnimating is set before FinishRunnable kind 1 is posted, here and in
        // stopPaintAnimation, so that runnable sees the new value.
        isAnimating = true
        runOnUiThread(FinishRunnable(this, 1))
        // The timer is created before the empty check, so the early stopPaintAnimation call also
        // cancels it.
        slideTimer = Timer()
        val size = recentTasks.size
        if (size == 0) {
            stopPaintAnimation()
            return
        }
        // Spread the frames over roughly 3.3 seconds.
        val period = (3330 / size).coerceIn(20, 100)
        lottieCongrats?.visibility = View.GONE
        val bitmap = frameRenderer?.currentFrame
        ivPaintingPreview?.setImageBitmap(bitmap)
        // The first frame runs at once, then one PaintFrameTimerTask per period, with a fixed
        // delay between runs, on the timer's own thread.
        slideTimer?.schedule(PaintFrameTimerTask(this, task), 0L, period.toLong())
    }

    fun shareVideo(path: String) {
        // Skipped once the activity is finishing or gone, because a chooser cannot start from it
        // then.
        if (!ActivityUtils.isAlive(this)) {
            return
        }
        val file = File(path)
        // The file is exposed through a content URI from the app's FileProvider authority rather
        // than a raw file path.
        val uri = FileProvider.getUriForFile(this, AppInfo.getFileProviderAuthority(this), file)
        ShareCompat.IntentBuilder(this)
            .addStream(uri)
            .setType("video/mp4")
            .setChooserTitle("Share video...")
            .startChooser()
    }

    fun showLoading(show: Boolean) {
        loadingAdView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** findActionView for a view of a known type. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewInList(id: Int): T? = findActionView(id) as T?

    /** Without a task id the finished task loads by itself (no progress tracking). */
    fun loadWithoutTaskId() = loadTaskInBackground()

    /** The header's preview shows the finished picture once it is prepared. */
    fun refreshHeader() {
        // If the soft reference was cleared or never set, the preview keeps whatever it showed
        // before.
        finishImageRef?.get()?.let { ivPaintingPreview?.setImageBitmap(it) }
    }

    /** Download and share follow whether the finished task is loaded. */
    fun refreshViewState() {
        // Download and share are enabled exactly when currentTask is non-null.
        val loaded = currentTask != null
        listOf(ivDownload, tvDownload, ivShare, tvShare).forEach { it?.isEnabled = loaded }
    }

    /**
     * The ad before a locked recommended task opens (TaskFinishedCallback.openTask), by the continue
     * ad's rules: with onReady the task opens and the painting screen gets the entry state;
     * otherwise callback hears when the ad closed (at once when no ad shows).
     */
    fun showUnlockAd(callback: AdCallback, onReady: ValueConsumer?) {
        // Adapts the two callback types to showContinueAd; a null onReady stays null, so the ad
        // shows itself instead of handing over a state.
        showContinueAd(AdCloseListener { callback.onAdClosed() }, onReady?.let { r -> { state: Int -> r.invoke(state) } })
    }

    /**
     * Every path that shows no ad calls callback.proceed at once, so the caller always hears back.
     * With onReady set, a loaded ad is not shown here; onReady gets 3 for the finish ad or 4 for
     * the continue ad. Example: preferFinishAd false, continue ad loaded, onReady null gives the
     * continue ad, isContinueRequested becomes true, and onStart later calls goNext.
     */
    fun showContinueAd(listener: AdCloseListener?, onReady: ((Int) -> Any?)?) {
        val callback = AdFlowCallback(1, listener, this)
        // With ads turned off app-wide the flow continues straight away.
        if (!AppState.enabled) {
            callback.proceed()
            return
        }
        if (preferFinishAd) {
            val finishAd = adManager
            if (finishAd.canShow(true)) {
                val analytics = GlobalState.analytics
                analytics.logAdEvent(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
                // When the finish ad may show but is not loaded, the flow proceeds without trying
                // the continue space; only a finish ad that cannot show falls through to it.
                if (finishAd.isLoaded()) {
                    if (onReady != null) {
                        onReady.invoke(3)
                        return
                    }
                    showLoading(true)
                    finishAd.show(this, callback)
                    analytics.logAdShown("finish")
                    // A timeout block watches the finish ad's callback, which the continue ad
                    // below does not get.
                    lifecycleScope.launch(block = AdTimeoutBlock(callback, null))
                    return
                }
                callback.proceed()
                return
            }
        }
        val continueAd = adManagerS
        if (continueAd.canShow(true)) {
            val analytics = GlobalState.analytics
            analytics.logAdEvent(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
            if (continueAd.isLoaded()) {
                if (onReady != null) {
                    onReady.invoke(4)
                    return
                }
                showLoading(true)
                continueAd.show(this, callback)
                isContinueRequested = true
                analytics.logAdShown("continue")
            } else {
                callback.proceed()
            }
        } else {
            callback.proceed()
        }
    }

    /**
     * Every gate must hold: a task and a renderer, no replay running, the activity started and
     * alive, frames left to show, not a low-end device, and playAnimFlag set. With initialType 0
     * the enter animation must also have ended; the wallpaper layout (type 1) does not wait for
     * it.
     */
    fun tryStartPaintAnimation(task: PaintingTask?) {
        if (task != null && frameRenderer != null && !isAnimating && isStarted && currentIndex < recentTasks.size &&
            ActivityUtils.isAlive(this) && (initialType != 0 || hasEnterAnimationEnded) && !LowDeviceUtils.isLowDevice && playAnimFlag
        ) {
            // Runs in a new Main-dispatcher scope, not in lifecycleScope.
            CoroutineScope(Dispatchers.Main).launch(block = VideoPreviewSetup(this, this, task, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun stopPaintAnimation() {
        isAnimating = false
        runOnUiThread(FinishRunnable(this, 1))
        // purge drops the cancelled tasks from the timer queue before the reference is cleared.
        slideTimer?.cancel()
        slideTimer?.purge()
        slideTimer = null
    }

    /**
     * Needs the download, share and share-video icons and the congratulations text. If any of them
     * is missing it skips the animation and marks it as ended at once, so the replay can still
     * start.
     */
    fun playEnterAnimation() {
        val downloadIcon = ivDownload
        val shareIcon = ivShare
        val shareVideoIcon = ivShareVideo
        val congratsText = tvCongratulations
        if (downloadIcon != null && shareIcon != null && shareVideoIcon != null && congratsText != null) {
            val set = AnimatorSet()
            val downloadAnimator = ObjectAnimator.ofFloat(downloadIcon, "alpha", 0.0f, 1.0f)
            val shareAnimator = ObjectAnimator.ofFloat(shareIcon, "alpha", 0.0f, 1.0f)
            val shareVideoAnimator = ObjectAnimator.ofFloat(shareVideoIcon, "alpha", 0.0f, 1.0f)
            val congratsAnimator = ObjectAnimator.ofFloat(congratsText, "alpha", 0.0f, 1.0f)
            val builder = set.play(downloadAnimator).with(shareAnimator).with(shareVideoAnimator).with(congratsAnimator)
            val downloadText = tvDownload
            if (downloadText != null) {
                builder.with(ObjectAnimator.ofFloat(downloadText, "alpha", 0.0f, 1.0f))
            }
            val shareText = tvShare
            if (shareText != null) {
                builder.with(ObjectAnimator.ofFloat(shareText, "alpha", 0.0f, 1.0f))
            }
            val shareVideoText = tvShareVideo
            if (shareVideoText != null) {
                builder.with(ObjectAnimator.ofFloat(shareVideoText, "alpha", 0.0f, 1.0f))
            }
            val badge = ivFinishBadge
            if (badge != null) {
                val badgeFade = ObjectAnimator.ofFloat(badge, "alpha", 0.0f, 1.0f, 1.0f, 1.0f)
                // The badge drops in from 100 px above and bounces once, while fading in over the
                // first part of the set.
                val badgeBounce = ObjectAnimator.ofFloat(badge, "translationY", -100.0f, -50.0f, 0.0f, -50.0f, 0.0f)
                builder.with(badgeFade).with(badgeBounce)
            }
            val decor = ivFinishDecor
            if (decor != null) {
                builder.with(ObjectAnimator.ofFloat(decor, "alpha", 0.0f, 1.0f))
            }
            // Only when there is no finish video, and not on low-end devices, do both preview
            // layers fade to 0.2 after the first group, each after a 200 ms delay.
            if (!LowDeviceUtils.isLowDevice) {
                val finishVideoUrl = taskBrief?.finishVideoUrl
                if (finishVideoUrl == null || finishVideoUrl.isBlank()) {
                    // The preview image must exist by now, or the !! throws.
                    val preview = ivPaintingPreview!!
                    val previewFade = ObjectAnimator.ofFloat(preview, "alpha", 1.0f, 0.2f)
                    previewFade.duration = 200L
                    previewFade.startDelay = 200L
                    builder.before(previewFade)
                    val overlay = ivPaintingOverlay
                    if (overlay != null) {
                        val overlayFade = ObjectAnimator.ofFloat(overlay, "alpha", 1.0f, 0.2f)
                        overlayFade.duration = 200L
                        overlayFade.startDelay = 200L
                        builder.before(overlayFade)
                    }
                }
            }
            // MultiModeAnimatorListener kind 7 gets the set's lifecycle events.
            set.addListener(MultiModeAnimatorListener(this, 7))
            // 400 ms for the wallpaper layout (type 1), 600 ms for the other layout.
            if (initialType == 1) {
                set.duration = 400L
            } else {
                set.duration = 600L
            }
            set.start()
            return
        }
        hasEnterAnimationEnded = true
        tryStartPaintAnimation(currentTask)
    }

    /**
     * Swaps the expand/collapse icon and shows or hides the four action labels together.
     */
    fun setActionsExpanded(expanded: Boolean) {
        if (expanded) {
            val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_wallpaper_finish_collapse)
            tvExpand?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            tvDownload?.visibility = View.VISIBLE
            tvShare?.visibility = View.VISIBLE
            tvExpandHint?.visibility = View.VISIBLE
            tvShareVideo?.visibility = View.VISIBLE
        } else {
            val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_wallpaper_finish_expand)
            tvExpand?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            tvDownload?.visibility = View.GONE
            tvShare?.visibility = View.GONE
            tvExpandHint?.visibility = View.GONE
            tvShareVideo?.visibility = View.GONE
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and the event always reaches super afterwards, so the tap
        // still works on its target.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is AppCompatEditText) {
                val rect = Rect()
                // The global visible rect and rawX/rawY are both in screen coordinates, so they
                // can be compared directly.
                focusedView.getGlobalVisibleRect(rect)
                // Tapping outside the focused input hides the keyboard.
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    focusedView.clearFocus()
                    val systemService = getSystemService(Context.INPUT_METHOD_SERVICE)
                    (systemService as InputMethodManager).hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Always ends by finishing this activity. Outside the gallery and my-works sources it opens
     * the module's next-task screen, but only when the group, moduleKey and nextTaskBrief are all
     * set; otherwise it just finishes.
     */
    fun goNext() {
        if (fromSource != "gallery" && fromSource != "my_works_restart" && fromSource != "my_works_continue") {
            val group = currentGroup
            if (group != null) {
                val key = moduleKey
                if (key != null) {
                    val brief = nextTaskBrief
                    if (brief != null) {
                        val nextTaskId = brief.id
                        val groupName = group.name
                        val finishCount = group.finishCount
                        val taskCount = group.taskCount
                        val intent = Intent(this, ModuleEventColorNextActivity::class.java)
                        intent.putExtra("extra_module_key", key)
                        intent.putExtra("extra_next_task_id", nextTaskId)
                        intent.putExtra("extra_group_name", groupName)
                        intent.putExtra("extra_group_finish_count", finishCount)
                        intent.putExtra("extra_group_task_count", taskCount)
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent)
                    }
                }
            }
        } else {
            // Absent extras become "", and the stored values come from these exact extra keys.
            val themeKey = intent.getStringExtra("extra_theme_key") ?: ""
            val themeName = intent.getStringExtra("extra_theme_name") ?: ""
            val themeBrief = intent.getStringExtra("extra_theme_brief") ?: ""
            val themePreview = intent.getStringExtra("extra_theme_preivew") ?: ""
            val moduleId = intent.getStringExtra("extra_module_key") ?: ""
            val savedDate = Calendar.getInstance()
            // The date stored with the remembered theme keys; a missing value gives whatever
            // MiscPrefs.getLong2 returns by default.
            savedDate.timeInMillis = MiscPrefs.getLong2(application, "prefLibraryToModuleThemeKeysDate")
            val now = Calendar.getInstance()
            // The remembered theme keys only count for the current day.
            val themeKeys: MutableSet<String> =
                if (savedDate.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) &&
                    savedDate.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                ) {
                    MiscPrefs.getStringSet2(application, "prefLibraryToModuleThemeKeys")
                } else {
                    LinkedHashSet()
                }
            // Example: keys saved yesterday give an empty set, so this theme's details are written
            // and the set becomes just this key. The same key on the same day leaves the stored
            // details unchanged.
            if (!themeKeys.contains(themeKey)) {
                MiscPrefs.putString(application, "prefLibraryToModuleThemeKey", themeKey)
                MiscPrefs.putString(application, "prefLibraryToModuleThemeName", themeName)
                MiscPrefs.putString(application, "prefLibraryToModuleThemeBrief", themeBrief)
                MiscPrefs.putString(application, "prefLibraryToModuleThemePreview", themePreview)
                MiscPrefs.putString(application, "prefLibraryToModuleModuleId", moduleId)
                themeKeys.add(themeKey)
            }
            MiscPrefs.putStringSet(application, "prefLibraryToModuleThemeKeys", themeKeys)
            // The date is refreshed on every pass, so today's set stays valid for the rest of the
            // day.
            MiscPrefs.putLong(application, "prefLibraryToModuleThemeKeysDate", now.timeInMillis)
        }
        finish()
    }

    fun syncPrefs() {
        // The rate-us dialog changes the shared preferences, so those are uploaded.
        val key = "type_shared_preference"
        CoroutineScope(Dispatchers.IO).launch(block = PrefSyncBlock(null, this, key))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for 1001 turns the replay flag back on and tries to start the
        // replay.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            playAnimFlag = true
            tryStartPaintAnimation(currentTask)
        } else if (requestCode == 112) {
            // The share counts as done when AppInfo.shareResult is set; the loading view from
            // onShareClick comes down either way.
            if (AppInfo.shareResult != null) {
                MiscPrefs.putBoolean(this, "prefShared", true)
            }
            showLoading(false)
        } else if (requestCode == 113) {
            syncPrefs()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Four columns on tablets, two on phones.
        var spanCount = 4
        super.onCreate(savedInstanceState)
        // A missing extra_id becomes the literal "Null", which the checks below treat as "no
        // task".
        val taskId: String = intent.getStringExtra("extra_id") ?: "Null"
        halloweenHelperLazy.value as HalloweenDailyHelper
        // The halloween daily set skips an empty id and any case of "null".
        if (taskId.length != 0) {
            val lowerCase = taskId.lowercase(Locale.ROOT)
            if (lowerCase != "null") {
                val finishedTasks = MiscPrefs.getGlobalStringSet("prefHalloweenDailyAlreadyFinishTaskIdSet")
                if (!finishedTasks.contains(taskId)) {
                    finishedTasks.add(taskId)
                    MiscPrefs.putGlobalStringSet("prefHalloweenDailyAlreadyFinishTaskIdSet", finishedTasks)
                }
            }
        }
        // Read before this task is added below, so prefFinishOneTask is true only when no finish
        // had been recorded yet, meaning this is the first.
        MiscPrefs.putBoolean(this, "prefFinishOneTask", MiscPrefs.getStringSet2(this, "prefTaskFinishIdSet").size <= 0)
        this.fromSource = intent.getStringExtra("from") ?: ""
        this.initialType = intent.getIntExtra("extra_type", 0)
        this.mode = this.initialType
        val collectDialogViewModel = ViewModelProvider(
            this,
            CollectDialogViewModelFactory(application)
        ).get(CollectDialogViewModel::class.java)
        if (taskId != "Null") {
            val allFinishedTasks = MiscPrefs.getStringSet2(this, "prefTaskFinishIdSet")
            // The set stops growing at 80, so each milestone token fires at most once. Example: 9
            // stored ids and a new one give 10 and TokenTaskFinishCount10; sizes such as 6 or 9
            // have no token.
            if (allFinishedTasks.size < 80 && !allFinishedTasks.contains(taskId)) {
                allFinishedTasks.add(taskId)
                MiscPrefs.putStringSet(this, "prefTaskFinishIdSet", allFinishedTasks)
                when (allFinishedTasks.size) {
                    1 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount1)
                    2 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount2)
                    3 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount3)
                    4 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount4)
                    5 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount5)
                    7 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount7)
                    8 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount8)
                    10 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount10)
                    12 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount12)
                    15 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount15)
                    20 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount20)
                    25 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount25)
                    30 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount30)
                    40 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount40)
                    50 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount50)
                    70 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount70)
                    80 -> AdLoadTracker.track(TokenEvent.TokenTaskFinishCount80)
                }
                // Whole hours since first launch, from integer division of the milliseconds by
                // 3,600,000. Example: 50 hours and a new size of 6 also track
                // TokenTask72HrFinishCount6.
                val diffHours = (System.currentTimeMillis() - PaintingApplication.firstLaunchTime) / 3600000
                if (diffHours.toInt() <= 72) {
                    when (allFinishedTasks.size) {
                        4 -> AdLoadTracker.track(TokenEvent.TokenTask72HrFinishCount4)
                        6 -> AdLoadTracker.track(TokenEvent.TokenTask72HrFinishCount6)
                        8 -> AdLoadTracker.track(TokenEvent.TokenTask72HrFinishCount8)
                        10 -> AdLoadTracker.track(TokenEvent.TokenTask72HrFinishCount10)
                    }
                }
            }
            // Called for every real task id, even when the id was already stored or the set is
            // full.
            Constellation.finishTaskId(this, taskId)
        }
        setContentView(
            if (this.initialType == 1) R.layout.activity_wallpaper_task_finished_with_recommend_new
            else R.layout.activity_task_finished_with_recommend
        )
        this.containerView = findViewById(R.id.cl_container)
        this.tvFloatingContinue = findViewById(R.id.tv_floating_continue)
        tvFloatingContinue?.setOnClickListener(FinishClickListener(this, 8))
        val overlay = findViewById<View>(R.id.v_whole_screen_mask)
        this.wholeScreenMask = overlay
        // The full-screen mask takes clicks and does nothing with them, so taps do not reach the
        // views under it.
        overlay?.setOnClickListener(ConsumeClickListener(8))
        val header = findViewById<ConstraintLayout>(R.id.cl_wallpaper_recommend_list_header)
        this.clRecommendHeader = header
        header?.visibility = if (PaintingApplication.showRecommend) View.VISIBLE else View.GONE
        // For initialType 0 this reads the adapter header, and the adapter is only created further
        // down.
        this.ivVideoController = findActionView(R.id.iv_video_controller) as AppCompatImageView?
        val detector = GestureDetector(this, RecommendGestureListener(this, 4))
        val scrollHelper = findViewById<View>(R.id.v_wallpaper_scroll_helper)
        this.wallpaperScrollHelper = scrollHelper
        // Touches on the scroll helper go to a gesture detector rather than plain click handling.
        scrollHelper?.setOnTouchListener(GestureTouchListener(detector, 2))
        // The adapter gets the display mode and whether recommendations show; its host and
        // listener are set before it is attached.
        this.recommendAdapter = FinishRecommendAdapter(this, this.mode, PaintingApplication.showRecommend)
        recommendAdapter?.host = MultiActionHandler(0, this, recommendAdapter)
        recommendAdapter?.listener = taskCallback
        if (!ScreenUtils.isTablet(this)) {
            spanCount = 2
        }
        val manager: GridLayoutManager =
            if (this.initialType == 1) {
                WallpaperRecommendListGridLayoutManager(this, spanCount)
            } else {
                GridLayoutManager(this, spanCount)
            }
        manager.orientation = RecyclerView.VERTICAL
        // The span lookup gets the same span count, so header rows can span the full width.
        manager.spanSizeLookup = RecommendSpanSizeLookup(this, spanCount)
        this.rvFinishWithRecommendTaskList = findViewById(R.id.rv_finish_with_recommend_list)
        if (this.recommendAdapter != null) {
            rvFinishWithRecommendTaskList.layoutManager = manager
            val spacing = resources.getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin)
            rvFinishWithRecommendTaskList.addItemDecoration(SpanAwareSpacingDecoration(spacing))
        }
        val adapter = this.recommendAdapter
        adapter?.itemClickListener = RecommendItemClickHandler(19, this, adapter)
        rvFinishWithRecommendTaskList.adapter = adapter
        // The wallpaper layout, and a screen without recommendations, drop the list's side
        // margins.
        if (this.initialType == 1 || !PaintingApplication.showRecommend) {
            val params = rvFinishWithRecommendTaskList.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = 0
            params.rightMargin = 0
            rvFinishWithRecommendTaskList.layoutParams = params
        }
        if (PaintingApplication.showRecommend) {
            // Stays -1 when the config is empty or malformed or has no effect.version. Example:
            // {"effect":{"version":2}} gives 2.
            var effectVersion = -1
            try {
                val config = AdRemoteConfig.getInstance(this).getString("finish_recommend_config", "")
                if (config.length != 0) {
                    val effect = JSONObject(config).optJSONObject("effect")
                    if (effect != null) {
                        effectVersion = effect.optInt("version", -1)
                    }
                }
            } catch (e: Exception) {
                // A malformed config keeps the default version.
            }
            rvFinishWithRecommendTaskList.addOnScrollListener(RecommendListScrollListener(this, manager, effectVersion))
        }
        if (PaintingApplication.showRecommend) {
            // The view model is keyed to the "recommend" list, and the LiveData for this task id
            // feeds FinishObserver kind 2.
            val factory = TaskListViewModelFactory(application, "", "recommend", false)
            this.taskListViewModel = ViewModelProvider(this, factory).get(TaskListViewModel::class.java)
            TaskListViewModel.getOrCreateLiveData(taskId).observe(this, FinishObserver(this, 2))
            EventLogger.logParamEvent("from", "finish", "RecommendList_onCreate")
        }
        // The unlock-task LiveData is observed even when no recommendations show.
        ViewModelProvider(this).get(UnlockTaskViewModel::class.java).getTaskLiveData().observe(this, FinishObserver(this, 3))
        this.mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        this.loadingAdView = findViewById(R.id.loading_ad)
        this.collectView = findViewById(R.id.collect_view)
        val paintingModeViewModel = ViewModelProvider(
            this,
            PaintingModeViewModelFactory(application)
        ).get(PaintingModeViewModel::class.java)
        val dailyDateStr = intent.getStringExtra("daily_date")
        // Only a non-empty daily_date marks a daily task; reading the lazy value creates its
        // helper.
        if (dailyDateStr != null && dailyDateStr.length > 0) {
            EventLogger.logParamEvent("cardName", taskId, "daily_TaskFinishedActivity_onCreate")
            dailyTaskHelperLazy.value as DailyTaskHelper
        }
        if (this.fromSource == "news_page") {
            EventLogger.logParamEvent("cardName", taskId, "Newspage_TaskFinished_onCreate")
        }
        if (MiscPrefs.getGlobalStringSet("prefBonusTaskIdSet").contains(taskId)) {
            Analytics.reportSimpleEvent("TaskFinished_Bonus_onCreate")
        }
        // The wallpaper layout has no status bar above it, so the video controller and expand view
        // are pushed below the status bar.
        if (this.initialType == 1) {
            setStateBarMargin(ivVideoController)
            setStateBarMargin(
                findActionView(resources.getIdentifier("view_expand_list", "id", packageName))
            )
        }
        val themeViewModel = themeLazy.value as SkinThemeViewModel
        // The skin theme loads on an io thread in the theme view model's scope.
        themeViewModel.viewModelScope.launch(Dispatchers.IO, block = SkinThemeLoadBlock(null, this))
        // Registered with this activity as owner, so the callback goes away when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, FinishBackPressedCallback(this, 3))
        // Today's finish records (the config_cache file of MiscPrefs.TODAY_DONE_KEY) are read off
        // the main thread; FinishedRecordsCoroutine then keeps today's, saves them, shows the
        // daily pop-up and retries billing.
        lifecycleScope.launch(Dispatchers.IO) {
            val file = File(AppUtils.getDirectory(this@TaskFinishedWithRecommendListActivity, "config_cache"), MiscPrefs.TODAY_DONE_KEY)
            // A missing file or bad JSON gives null rather than an exception, and null records are
            // still passed on.
            val records = runCatching { Gson().fromJson<List<TaskFinishRecord>>(file.readText(), TaskFinishRecordListToken().type) }.getOrNull()
            launch(Dispatchers.Main, block = FinishedRecordsCoroutine(records, null, this@TaskFinishedWithRecommendListActivity) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy runs.
        ListenerRegistry.instance.listeners.remove(handler)
        super.onDestroy()
        val share = shareDisposable
        if (share != null) {
            (share as Disposable).dispose()
        }
        val video = videoDisposable
        if (video != null) {
            (video as Disposable).dispose()
        }
        // The cached video is deleted here even when hasVideoCached is set.
        deleteCachedVideo()
        isSharing = false
        slideTimer?.cancel()
        slideTimer?.purge()
        slideTimer = null
        frameRenderer?.release()
        frameRenderer = null
        // The bitmap is recycled only if the soft reference still holds it; after that it must not
        // be drawn.
        finishImageRef?.get()?.recycle()
        finishImageRef = null
        // All eight ad spaces are destroyed, as they were resumed and paused together.
        adManager.destroy()
        adManagerS.destroy()
        downloadAdManager.destroy()
        extraAdManager.destroy()
        secondaryAdManager.destroy()
        adManagerQ.destroy()
        adLifecycle.destroy()
        rewardAdSpace.destroy()
    }

    override fun onPause() {
        super.onPause()
        isSharing = false
        // A cached video that was not marked as reusable is dropped when the screen is left.
        if (!hasVideoCached) {
            deleteCachedVideo()
        }
        // The progress bar is reset and the share-video buttons re-enabled, so they can be used
        // again on return even if a render was under way.
        videoProgressBar?.visibility = View.GONE
        videoProgressBar?.progress = 0
        ivShareVideo?.isEnabled = true
        tvShareVideo?.isEnabled = true
        adManager.pause()
        adManagerS.pause()
        downloadAdManager.pause()
        extraAdManager.pause()
        secondaryAdManager.pause()
        adManagerQ.pause()
        adLifecycle.pause()
        rewardAdSpace.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // A 0 in the first result is PackageManager.PERMISSION_GRANTED; on a grant the action
            // that asked is run again: 1001 saves the image, 1002 shares the video and 1003 saves
            // the GIF.
            1001 -> if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                saveImage()
            }

            1002 -> if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                generateAndShareVideo()
            }

            1003 -> if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                saveGif()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each space is resumed with this activity, matching the pause and destroy calls.
        adManager.resume(this)
        adManagerS.resume(this)
        downloadAdManager.resume(this)
        extraAdManager.resume(this)
        secondaryAdManager.resume(this)
        adManagerQ.resume(this)
        adLifecycle.resume(this)
        rewardAdSpace.resume(this)
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        // Coming back from the continue ad moves on with goNext, which finishes the screen, and
        // the replay is not restarted.
        if (isContinueRequested) {
            goNext()
            return
        }
        if (wasTimerPaused) {
            tryStartPaintAnimation(currentTask)
        }
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
        // The replay stops while the screen is hidden, and wasTimerPaused lets onStart bring it
        // back.
        if (isAnimating) {
            stopPaintAnimation()
            wasTimerPaused = true
        }
    }

    /**
     * pendingAction runs right away when showAdBeforeSave is false, ads are off, the download
     * space cannot show or its ad is not loaded. Otherwise the ad shows with
     * DownloadAdCallback(this, 0) and pendingAction is left in place for that callback's flow. It
     * is reset after each direct run, so a save runs once.
     */
    fun showDownloadAd() {
        val callback = DownloadAdCallback(this, 0)
        if (showAdBeforeSave) {
            if (AppState.enabled) {
                val downloadAd = downloadAdManager
                if (downloadAd.canShow(true)) {
                    val analytics = GlobalState.analytics
                    analytics.logAdEvent(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
                    if (downloadAd.isLoaded()) {
                        downloadAd.show(this, callback)
                        analytics.logAdShown("download")
                        return
                    }
                    pendingAction.invoke()
                    pendingAction = EmptyAction(14)
                    return
                }
            }
        }
        pendingAction.invoke()
        pendingAction = EmptyAction(14)
    }

    fun deleteCachedVideo() {
        // The same path that generateAndShareVideo writes the rendered video to.
        val path = "$externalCacheDir/paintColor.mp4"
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    fun generateAndShareVideo() {
        val permissions = PermissionUtils.REQUIRED_PERMISSIONS
        // Without permission it asks with code 1002 and drops any cached video;
        // onRequestPermissionsResult calls back here on a grant.
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            Analytics.reportSimpleEvent("Permissions_show")
            ActivityCompat.requestPermissions(this, permissions, 1002)
            deleteCachedVideo()
            return
        }
        val path = "$externalCacheDir/paintColor.mp4"
        // The file on disk is reused only when hasVideoCached also says it is reusable.
        if (File(path).exists() && hasVideoCached) {
            shareVideo(path)
            return
        }
        // The progress bar and disabled buttons stay until later code resets them; onPause always
        // does.
        videoProgressBar?.visibility = View.VISIBLE
        isSharing = true
        ivShareVideo?.isEnabled = false
        tvShareVideo?.isEnabled = false
        // The finish screen's branch of TaskActionHandler renders the painting into the video.
        val callable = TaskActionHandler(this, this, path, 7)
        val source = CallableSource(callable, 0).subscribeOn(Schedulers.io())
        val scheduler = AndroidSchedulers.mainThread()
        // FinishCallbacks kind 0 gets the render's result on the main thread.
        val callback = FinishCallbacks(this, 0)
        try {
            source.observeOn(scheduler).subscribe(callback)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw EventLogger.toNullPointerException(e, "subscribeActual failed", e)
        }
    }

    fun saveImage() {
        val permissions = PermissionUtils.REQUIRED_PERMISSIONS
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            Analytics.reportSimpleEvent("Permissions_show")
            // Asks with code 1001, which onRequestPermissionsResult turns back into saveImage on a
            // grant.
            ActivityCompat.requestPermissions(this, permissions, 1001)
            return
        }
        val action = FinishActions(this, 10)
        // The save is queued as FinishActions kind 10 so showDownloadAd can run it after its ad or
        // at once.
        pendingAction = action
        if (!showAdBeforeSave) {
            action.invoke()
            pendingAction = EmptyAction(14)
            return
        }
        showDownloadAd()
    }

    fun saveGif() {
        val permissions = PermissionUtils.REQUIRED_PERMISSIONS
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            Analytics.reportSimpleEvent("Permissions_show")
            // Asks with code 1003, which onRequestPermissionsResult turns back into saveGif on a
            // grant.
            ActivityCompat.requestPermissions(this, permissions, 1003)
            return
        }
        // The GIF save is FinishActions kind 7, queued in the same way as the image save.
        val action = FinishActions(this, 7)
        pendingAction = action
        if (!showAdBeforeSave) {
            action.invoke()
            pendingAction = EmptyAction(14)
            return
        }
        showDownloadAd()
    }

    fun onContinue() {
        // The continue click is always recorded, before any branch.
        MiscPrefs.putBoolean(this, "prefAppContinueClicked", true)
        // Until prefRateUsDialogShowed is set, and while remote config enables it, the rate-us
        // dialog opens and goNext runs straight after, with no continue ad.
        if (!MiscPrefs.getBoolean2(this, "prefRateUsDialogShowed", false)) {
            if (AdRemoteConfig.getInstance().isRateUsDialogEnabled()) {
                RateUsDialog.getInstance().showDialog(this)
                goNext()
                return
            }
        }
        // Example: from "journey" always goes straight on. From any other source, a missing group,
        // moduleKey or next task means the continue ad is tried first, with no listener and no
        // onReady.
        if (fromSource != "journey" && (currentGroup == null || moduleKey == null || nextTaskBrief == null)) {
            showContinueAd(null, null)
        } else {
            goNext()
        }
    }

    fun findActionView(id: Int): View? {
        // For type 1 views sit in the activity layout; otherwise they sit in the adapter's header,
        // and the result is null before the adapter exists.
        return if (initialType == 1) {
            findViewById(id)
        } else {
            recommendAdapter?.findHeaderView(id)
        }
    }

    fun getEventPrefix(): String {
        // A null taskBrief gives the plain "TaskFinishedActivity" prefix.
        return if (taskBrief?.taskType == 1) "Wallpaper_TaskFinishedActivity" else "TaskFinishedActivity"
    }

    fun getProgressState(): ProgressState {
        // The lazy value is created on the first call and cast to ProgressState.
        return progressStateLazy.value as ProgressState
    }

    fun onContinueClick(fromButton: Boolean) {
        // The continue click is reported before onContinue decides between the ad, the rate-us
        // dialog and goNext.
        val eventName = getEventPrefix() + "_onClick"
        val bundle = Bundle()
        bundle.putString("button", "continue")
        Analytics.reportBundleEvent(bundle, eventName)
        onContinue()
    }

    companion object {
        /** Read by helpers before they touch the activity; it carries no setting. */
        @JvmField
        val DEFAULT_INT: Int = 0

        @JvmStatic
        fun loadAnimFile(
            activity: TaskFinishedWithRecommendListActivity,
            taskId: String
        ) {
            // GIF tasks only reveal the Lottie view; other tasks build a composition from the
            // task's animation data file.
            if (activity.isGif) {
                activity.lottieCongrats?.visibility = View.VISIBLE
            } else {
                val animFile = File(PaintingTask.getAnimData(activity, taskId))
                val animStream: FileInputStream
                try {
                    // A missing animation file hides the Lottie view and ends here.
                    animStream = FileInputStream(animFile)
                } catch (e: FileNotFoundException) {
                    activity.lottieCongrats?.visibility = View.GONE
                    return
                }
                val imagesFolder = PaintingTask.getAnimImagesFolder(activity, taskId)
                // Each image asset is decoded from the task's images folder by the asset's file
                // name.
                activity.lottieCongrats?.setImageAssetDelegate(ImageAssetDelegate { asset -> android.graphics.BitmapFactory.decodeFile(File(imagesFolder, asset.fileName).path) })
                // The task id is the composition's cache key, so the same task reuses a parsed
                // composition.
                val animTask = LottieCompositionFactory.fromJsonInputStream(animStream, taskId)
                animTask.addListener(CongratsAnimationListener(2, activity, imagesFolder))
                animTask.addFailureListener(CongratsAnimationFailureListener(activity, 1))
            }
        }

        @JvmStatic
        fun retryBilling(activity: TaskFinishedWithRecommendListActivity) {
            // mBillingViewModel is set in onCreate; calling this earlier throws
            // UninitializedPropertyAccessException.
            activity.mBillingViewModel.repository.initBillingClient()
        }

        @JvmStatic
        fun showRecordPopup(
            activity: TaskFinishedWithRecommendListActivity,
            records: List<*>?
        ) {
            val id = activity.intent.getStringExtra("extra_id")
            // Null records, which a missing or unreadable cache file yields, show no pop-up.
            if (records != null) {
                // The last record that the module detail screen owns for this task id is used;
                // with none the pop-up does not show.
                val record = records.lastOrNull {
                    val finishRecord = it as TaskFinishRecord
                    finishRecord.owner == "module_detail" && finishRecord.taskId == id
                }
                if (record == null) {
                    return
                }
                val popContainer = Ref.ObjectRef<View?>()
                // Views are looked up by resource name; when pop_container does not exist, the
                // daily-joy layout itself slides.
                popContainer.element = activity.findViewById(
                    activity.resources.getIdentifier("pop_container", "id", activity.packageName)
                )
                val layoutDaily = activity.findViewById<ShimmerFrameLayout>(
                    activity.resources.getIdentifier("fl_unlock_daily_joy", "id", activity.packageName)
                ) ?: return
                if (popContainer.element == null) {
                    popContainer.element = layoutDaily
                }
                // The hidden position sits 110 dp above, converted to pixels; the slide-in and the
                // close button both use it.
                val hiddenY = -ContextHolder.dpToPx(110.0f)
                val animatorRef = Ref.ObjectRef<Any?>()
                // The slide starts 400 ms later; popContainer is the same holder the close
                // listener reads, so both act on the same view.
                popContainer.element!!.postDelayed(PopupSlideRunnable(popContainer, animatorRef, hiddenY, layoutDaily), 400L)
                val ivClose = layoutDaily.findViewById<View>(
                    activity.resources.getIdentifier("iv_close", "id", activity.packageName)
                )
                ivClose?.setOnClickListener(PopupCloseClickListener(popContainer, hiddenY))
                // Tapping the daily-joy layout hands this task's id to DailyJoyClickListener kind
                // 2.
                layoutDaily.setOnClickListener(DailyJoyClickListener(activity, id, 2))
            }
        }

        @JvmStatic
        fun startRecommendedTask(
            activity: TaskFinishedWithRecommendListActivity,
            brief: PaintingTaskBrief
        ) {
            // The next task's intent is marked with the "recommend" source and carries this
            // screen's progress state; this screen then finishes.
            val intent = ReportLogger.createIntent(activity, brief, "recommend")
            activity.getProgressState().attach(intent)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent)
            activity.finish()
        }

        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            // Logs the call; a null intent is dropped here instead of reaching startActivity.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
