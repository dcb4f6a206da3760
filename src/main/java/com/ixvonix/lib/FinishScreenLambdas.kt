package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.norsalix.art.activity.ChristmasPromotionActivity
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// The compiler-made lambdas of the finish screen (TaskFinishedWithRecommendListActivity).

/** Shares a prepared file (image, GIF or video) through the app's FileProvider (the finish screen's, the task detail's). */
fun Activity.shareFile(file: File, type: String) {
    if (!ActivityUtils.isAlive(this)) {
        return
    }
    val uri = FileProvider.getUriForFile(this, AppInfo.getFileProviderAuthority(this), file)
    ShareCompat.IntentBuilder(this).addStream(uri).setType(type).startChooser()
}

/** Writes the bitmap as a PNG into the app's cache and returns the file. */
fun Context.cacheBitmap(bitmap: Bitmap, name: String): File {
    val file = File(cacheDir, "$name.png")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** A Function0 that does nothing: the reset value of pendingAction, and Rx's empty action. */
class EmptyAction(val kind: Int) : () -> Any?, io.reactivex.functions.Action, Runnable {
    override fun invoke(): Any? = Unit

    override fun run() {
    }
}

/** Swallows clicks on the whole-screen mask. */
class ConsumeClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

/**
 * Lazy values (3 progress state, 5 theme view model; 1 and 2 name helpers that nothing reads, and
 * 0, 4 and 6 are read by nobody) and the two save actions (10 the image, 7 the GIF).
 */
class FinishActions(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> HalloweenDailyHelper()
        2 -> DailyTaskHelper()
        3 -> ProgressState(activity)
        5 -> ViewModelProvider(activity).get(SkinThemeViewModel::class.java)
        7 -> saveGif()
        10 -> saveImage()
        else -> Unit
    }

    // Copies the GIF into the public Downloads folder the way the task detail saves its GIF, then tells the user.
    private fun save(gif: File, title: String) {
        val saved = AppUtils.copyFile(
            gif, File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "$title.gif")
        )
        android.widget.Toast.makeText(
            activity, if (saved) R.string.toast_message_download_complete else R.string.toast_message_download_fail, 0
        ).show()
    }

    // The image is saved by the task callback (with the watermark unless it was removed), which
    // also hears the result (mode 1: loading hidden, a toast, the failure event).
    private fun saveImage() {
        activity.showLoading(true)
        val callback = TaskFinishedCallback(activity, 1)
        CallableSource(callback, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback)
    }

    private fun saveGif() {
        val brief = activity.taskBrief ?: return
        save(File(PaintingTask.getAnimGif(activity, brief.id)), brief.id)
    }
}

/** factoryProducer of `viewModels<FinishTaskViewModel>()`. */
class FinishTaskViewModelFactoryProducer(val activity: TaskFinishedWithRecommendListActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

/** Kind 3: back on the finish screen goes on like the continue button. */
class FinishBackPressedCallback(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.onContinueClick(false)
    }
}

/** Kind 1: the video controller shows whether the paint animation plays. */
class FinishRunnable(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.ivVideoController?.isSelected = activity.isAnimating
    }
}

/**
 * The finish screen's buttons: 0 back, 1 and 8 continue, 2 and 14 share, 5 close, 6 more actions,
 * 10 and 11 download, 12 and 13 share the video, 15 the watermark (the remove-watermark offer,
 * RemoveMarkDialog, told through the task callback), 3 the banner's close (the promotion, as on the
 * painting screen), 4 the diamonds (the store), 7 and 9 set the task as the wallpaper.
 */
class FinishClickListener(val activity: TaskFinishedWithRecommendListActivity, val id: String?, val kind: Int) : View.OnClickListener {
    constructor(activity: TaskFinishedWithRecommendListActivity, kind: Int) : this(activity, null, kind)

    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1, 8 -> activity.onContinueClick(true)
            2, 14 -> activity.onShareClick()
            5 -> activity.finish()
            6 -> {
                v.isSelected = !v.isSelected
                activity.setActionsExpanded(v.isSelected)
            }
            10, 11 -> activity.onDownloadClick()
            12, 13 -> activity.onShareVideoClick()
            15 -> activity.removeMarkDialog = RemoveMarkDialog().also {
                it.listener = activity.taskCallback
                it.show(activity.supportFragmentManager, "RemoveMarkDialog")
            }
            3 -> {
                CallbackDispatcher.startActivityForResultWithSafeDk(activity,
                    ChristmasPromotionActivity.IntentFactory.createIntent(activity, false, null, null, "close_banner_ad", 56), 101)
                Analytics.reportSimpleEvent(activity.getEventPrefix() + "_BannerClose_onClick")
                v.visibility = View.GONE
                activity.finishBannerAdView?.visibility = View.GONE
            }
            4 -> openStore(activity, activity.getEventPrefix() + "_Diamond_onClick")
            7, 9 -> activity.currentTask?.let { task ->
                val screen = Point()
                activity.windowManager.defaultDisplay.getRealSize(screen)
                val setter = WallpaperSetter(task, activity, screen, activity, "finish")
                activity.lifecycleScope.launch(Dispatchers.IO) { setter.execute() }
            }
            else -> Analytics.reportSimpleEvent(activity.getEventPrefix() + "_Button" + kind + "_onClick")
        }
    }
}

/**
 * Observers of the finish screen: 2 the server's recommended tasks (a Resource of their list),
 * which the recommend list shows; 0 premium, 1 assets, 3 unlock state (no body in the tree:
 * nothing to update).
 */
class FinishObserver(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val list = ((value as? Resource<*>)?.data as? com.norsalix.art.model.PaintingTaskBriefList)?.fullList
        if (kind == 2 && list != null) {
            activity.recommendContentList = ArrayList<Any?>(list)
            activity.recommendAdapter?.setItems(list)
        }
    }
}

/**
 * Rx parts of the finish screen: 3 loads the finished task (source); 4 shows it, 0 shares the
 * exported video, 5 and 6 share the prepared image or GIF (observers); 7 is the task callback.
 */
class FinishCallbacks(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) :
    SingleOnSubscribe<Any>, SingleObserver<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        val id = activity.intent.getStringExtra("extra_id") ?: ""
        val data = TaskAnimData(activity.application, id, Analytics.findTaskBrief(id))
        data.prepareTask()
        emitter.onSuccess(data.resourceState)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(value: Any) {
        activity.showLoading(false)
        when (kind) {
            4 -> {
                activity.currentTask = value as PaintingTask
                activity.tryStartPaintAnimation(value)
            }
            0 -> {
                activity.videoProgressBar?.visibility = View.GONE
                activity.isSharing = false
                activity.hasVideoCached = true
                activity.ivShareVideo?.isEnabled = true
                activity.tvShareVideo?.isEnabled = true
                activity.shareVideo(value.toString())
            }
            5 -> activity.shareFile(value as File, "image/png")
            6 -> activity.shareFile(value as File, "image/gif")
        }
    }

    override fun onError(e: Throwable) {
        activity.showLoading(false)
        if (kind == 0) {
            activity.videoProgressBar?.visibility = View.GONE
            activity.isSharing = false
            activity.ivShareVideo?.isEnabled = true
            activity.tvShareVideo?.isEnabled = true
        }
    }
}

/** Prepares a file to share: 21 the task's animated GIF, 20 the finished image (kept in result). */
class ShareFileCallable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Callable<Any> {
    override fun call(): Any {
        if (kind == 21) {
            val gif = File(first as String)
            if (!gif.exists()) throw java.io.FileNotFoundException(gif.path)
            return gif
        }
        val activity = first as TaskFinishedWithRecommendListActivity
        val task = third as PaintingTask
        val bitmap = task.getFinishImage(activity, 1) ?: throw IllegalStateException("no finished image")
        val file = activity.cacheBitmap(bitmap, "share_" + task.id)
        @Suppress("UNCHECKED_CAST")
        (second as Ref.ObjectRef<Any?>).element = file
        return file
    }
}

/** Kind 2: the congratulations animation is parsed: it is set on its view and played. */
class CongratsAnimationListener(val kind: Int, val activity: TaskFinishedWithRecommendListActivity, val imagesFolder: String) :
    LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        val view = activity.lottieCongrats ?: return
        view.setComposition(result)
        view.visibility = View.VISIBLE
        view.playAnimation()
    }
}

/** Kind 1: the congratulations animation failed to parse: its view is hidden. */
class CongratsAnimationFailureListener(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        activity.lottieCongrats?.visibility = View.GONE
    }
}

/** Kind 2: the daily-joy popup opens the task it shows. */
class DailyJoyClickListener(val activity: TaskFinishedWithRecommendListActivity, val id: String?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val brief = if (id != null) Analytics.findTaskBrief(id) else null
        if (brief != null) {
            TaskFinishedWithRecommendListActivity.startRecommendedTask(activity, brief)
        }
        v.visibility = View.GONE
    }
}

/** Slides the daily popup from hiddenY into place; the animator is kept in animatorRef. */
class PopupSlideRunnable(
    val popContainer: Ref.ObjectRef<View?>,
    val animatorRef: Ref.ObjectRef<Any?>,
    val hiddenY: Float,
    val layoutDaily: View
) : Runnable {
    override fun run() {
        val view = popContainer.element ?: return
        view.translationY = hiddenY
        view.visibility = View.VISIBLE
        layoutDaily.visibility = View.VISIBLE
        animatorRef.element = view.animate().translationY(0.0f).setDuration(300L).apply { start() }
    }
}

/** Closes the daily popup: it slides back to hiddenY and hides. */
class PopupCloseClickListener(val popContainer: Ref.ObjectRef<View?>, val hiddenY: Float) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = popContainer.element ?: return
        view.animate().translationY(hiddenY).setDuration(300L).withEndAction { view.visibility = View.GONE }.start()
    }
}

/** Kind 2: touches on the wallpaper scroll helper go to its gesture detector. */
class GestureTouchListener(val detector: GestureDetector, val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}

/** Kind 4: a swipe up on the finish page scrolls the recommend list into view, a swipe down back. */
class RecommendGestureListener(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val list = activity.rvFinishWithRecommendTaskList
        list.smoothScrollBy(0, if (velocityY < 0) list.height else -list.height)
        return true
    }
}

/** Kind 19: a recommended task is clicked: it opens. */
class RecommendItemClickHandler(val kind: Int, val activity: TaskFinishedWithRecommendListActivity, val adapter: FinishRecommendAdapter?) {
    fun onItemClick(adapter: Any?, view: View?, position: Int) {
        val brief = activity.recommendContentList.getOrNull(position) as? PaintingTaskBrief ?: return
        TaskFinishedWithRecommendListActivity.startRecommendedTask(activity, brief)
    }
}

/** Kind 0: the download ad is over: the pending save runs once and is reset. */
class DownloadAdCallback(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : AdCallback() {
    override fun onAdClosed() {
        activity.pendingAction.invoke()
        activity.pendingAction = EmptyAction(14)
    }
}

/** The finish ad's time limit: after five seconds the flow goes on through the callback. */
class AdTimeoutBlock(val callback: AdFlowCallback, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        callback.proceed()
    }
}

/** Uploads the pending data type (key) to the cloud save. */
class PrefSyncBlock(completion: Continuation<*>?, val activity: TaskFinishedWithRecommendListActivity, val key: String?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (key != null) {
            CloudSyncManager.uploadDataToOnline(activity.applicationContext, key)
        }
    }
}

/** Loads the skin theme data into the theme view model's store. */
class SkinThemeLoadBlock(completion: Continuation<*>?, val activity: TaskFinishedWithRecommendListActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SkinThemeViewModel.load(activity)
    }
}
