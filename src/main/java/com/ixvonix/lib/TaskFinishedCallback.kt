/*
 * Serves a finished-painting screen as one callback in several roles: RxJava single and
 * completable observer, the SingleOnSubscribe source that saves the finished picture to the
 * gallery, and listener for brief, point, panel and ad events. The mode given at construction
 * picks the branch taken in onSubscribe, onSuccess, onComplete and onError; by their toasts, 0 is
 * video sharing, 1 and 4 are downloads and 5 is image sharing. Nearly every handler drives state
 * on the held activity, such as its loading indicator, disposables, collect view and models, and
 * several listener methods ignore their events.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTaskBrief
import io.reactivex.CompletableObserver
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random

/**
 * mode is fixed for the object's life; only 0, 1, 4 and 5 get their own branches below, and any
 * other value shares the default branches.
 */
class TaskFinishedCallback(@JvmField val activity: TaskFinishedWithRecommendListActivity, val mode: Int) : SingleObserver<Any?>,
    CompletableObserver, DailyBadgeListener, LoadWindowActions, PaintingTaskListener, SingleOnSubscribe<Any?> {
    companion object {
        @JvmStatic
        fun openTask(br: TaskFinishedCallback, brief: PaintingTaskBrief) {
            val c1 = br

            val taskId = brief.getId()
            if (c1.activity.pendingTasks.contains(taskId)) {
                val msg = "Task $taskId is in processing."
                if (DebugFlag.debugLog()) {
                    Log.d("TaskFinishedWithRecommendListActivity", msg)
                }
                return
            }
            WatermarkTaskViewModel.sendTaskEvent(c1.activity.model, taskId, c1.activity.taskKey, 4)
            if (!c1.activity.needsUnlockCheck) {
                var existed = false
                // unlockTasks is read with !!, so it must be set whenever needsUnlockCheck is
                // false.
                loop@ for (item in c1.activity.unlockTasks!!) {
                    if (item.taskId == taskId) {
                        existed = true
                        break@loop
                    }
                }
                // Tasks that are not unlocked yet go through the ad first.
                if (!existed && AdConfig.shouldShowInteractionAds) {
                    // The extra callback is built only while the progress state is enabled;
                    // otherwise showUnlockAd receives null for it.
                    val r = if (c1.activity.getProgressState().isEnabled()) {
                        BooleanCallback(6, c1.activity, brief)
                    } else {
                        null
                    }
                    c1.activity.showUnlockAd(AdListenerWrapper(11, c1.activity, brief), r)
                    return
                }
            }
            TaskFinishedWithRecommendListActivity.startRecommendedTask(c1.activity, brief)
        }
    }

    /**
     * Modes 0, 1 and 4 keep the subscription in shareDisposable, mode 5 and all others in
     * videoDisposable. The cast requires the incoming Disposable to also be an AtomicReference,
     * otherwise ClassCastException is thrown.
     */
    override fun onSubscribe(pt: Disposable) {
        when (mode) {
            0, 1, 4 -> {
                activity.shareDisposable = pt as AtomicReference<Disposable>
            }

            5 -> {
                activity.videoDisposable = pt as AtomicReference<Disposable>
            }

            else -> {
                activity.videoDisposable = pt as AtomicReference<Disposable>
            }
        }
    }

    override fun onCancel() {
    }

    override fun onPaintingSaved(
        colors: IntArray,
        brief: PaintingTaskBrief,
        nextId: Int,
        b: Boolean,
        bitmap: Bitmap?,
        z1: Boolean
    ) {

    }

    fun onLoadStart() {
    }

    override fun onPanelToggled(
        visible: Boolean,
        panel: View,
        anchor: View
    ) {
    }

    /**
     * Acts only when the process is ready and the intent carries extra_id. The id keys
     * AnalyticsHolder.taskEntries; a found entry is cast to RecTaskEntry and refreshed with true,
     * and a missing key does nothing.
     */
    override fun onReset() {
        if (PaintingApplication.processReady) {
            val stringExtra = activity.intent.getStringExtra("extra_id")
            if (stringExtra == null) {
                return
            }
            // Fails fast when the view model is not initialised yet.
            activity.taskListViewModel
            val key = stringExtra
            (AnalyticsHolder.taskEntries[key] as RecTaskEntry?)?.refresh(true)
        }

    }

    override fun onPointSelected(
        brief: PaintingTaskBrief,
        point: Point
    ) {
        TaskPointActions.handlePoint(brief, point)
    }

    /**
     * Every change refreshes all lists; event code 6 is sent for the task, with no task key, only
     * when b is true.
     */
    override fun onBriefChanged(
        task: PaintingTaskBrief,
        b: Boolean
    ) {
        val c = this

        // Fails fast when the model is not initialised yet.
        c.activity.model
        com.ixvonix.lib.Analytics.refreshAllLists()
        if (b) {
            WatermarkTaskViewModel.sendTaskEvent(c.activity.model, task.getId(), null, 6)
        }
    }

    /**
     * Centres the collect animation on the given point: the view becomes a square of dpToPx(52)
     * pixels, moves back by half that size, then shifts by dpToPx(13). If those give 104 and 26, x
     * becomes offsetX - 52 + 26; integer division drops the remainder, so 105 would give a half of
     * 52.
     */
    override fun onOffsetChanged(
        offsetX: Float,
        offsetY: Float
    ) {
        val c = this
        val offSet = ContextHolder.dpToPx(52.0f).toInt()
        c.activity.collectView!!.layoutParams = ConstraintLayout.LayoutParams(offSet, offSet)
        val half = (offSet / 2).toFloat()
        c.activity.collectView!!.x = offsetX - half + ContextHolder.dpToPx(13.0f).toInt()
        c.activity.collectView!!.y = offsetY - half + ContextHolder.dpToPx(13.0f).toInt()

        // 0 is View.VISIBLE; cancelling before playing stops any running animation so playback
        // starts again.
        c.activity.collectView!!.visibility = 0
        c.activity.collectView!!.cancelAnimation()
        c.activity.collectView!!.playAnimation()
        // TaskFinishedAction with code 0 runs 500 ms later. Handler() without arguments binds to
        // the calling thread's Looper, so this must run on a thread that has one, such as the main
        // thread.
        Handler().postDelayed(TaskFinishedAction(c.activity, 0), 500L)
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) = downloadFinishedImage(emitter)

    /**
     * Copies the current task's finished picture into a mutable ARGB_8888 bitmap, watermarks it
     * unless isPendingShow is set, inserts it into MediaStore with the task title and app name,
     * then emits the returned URI string. A missing task or a null URI becomes a
     * NullPointerException passed to onError.
     */
    fun downloadFinishedImage(il: SingleEmitter<Any?>) {
        val startTime = System.currentTimeMillis()
        val c1 = this
        val pd = c1.activity.currentTask
        if (pd != null) {
            val input = pd.getFinishImage(c1.activity)
            // The copy must be mutable for the watermark to draw on it; a null picture throws at
            // !! instead of reaching the emitter.
            val newBitmap = input?.copy(Bitmap.Config.ARGB_8888, true)!!
            if (!c1.activity.isPendingShow) {
                KindDispatcher.addWatermark(c1.activity, newBitmap, c1.activity.watermarkTint, null, 248)
            }
            val str =
                android.provider.MediaStore.Images.Media.insertImage(c1.activity.contentResolver, newBitmap, pd.title, c1.activity.getString(R.string.app_name))
            // Only the copy is recycled, after MediaStore has taken it; the bitmap from
            // getFinishImage is left as is.
            newBitmap.recycle()

            val translateTime = System.currentTimeMillis() - startTime
            val translateTimeMsg = "downloadFinishedImage take $translateTime ms"
            if (DebugFlag.debugLog()) {
                Log.d("TaskFinishedWithRecommendListActivity", translateTimeMsg)
            }

            if (str != null) {
                il.onSuccess(str)
            } else {
                il.onError(NullPointerException("uri is Null"))
            }
        } else {
            il.onError(NullPointerException("paintingTask is Null"))
        }

    }

    override fun onFinished() {
    }

    override fun onRetry() {
    }

    /**
     * Observes the task's info LiveData on the activity's lifecycle through TaskClickObserver,
     * which also receives this callback. Three click events then go out with different bundles,
     * the click is counted by task id and a library task click token is tracked.
     */
    override fun onBriefAction(
        i: Int,
        brief: PaintingTaskBrief
    ) {
        val c = this
        // Fails fast when the model is not initialised yet.
        c.activity.model
        val taskInfo = PaintingTaskRepository.observeTaskInfo(brief.getId())
        taskInfo.observe(c.activity, TaskClickObserver(taskInfo, c.activity, brief, this, this.activity))

        com.ixvonix.lib.Analytics.reportBundleEvent(Bundle().apply {
            putString("from", "recommend")
        }, "Image_onClick")
        com.ixvonix.lib.Analytics.reportBundleEvent(Bundle().apply {
            putString("cardName", brief.getId())
        }, "FinishedRecommendList_Image_onClick")
        com.ixvonix.lib.Analytics.reportBundleEvent(Bundle().apply {
            putString("cardName", brief.getId())
            putString("from", "recommend")
        }, "RecommendList_Image_onClick")
        com.ixvonix.lib.Analytics.countEventClick(brief.getId())

        AdLoadTracker.track(TokenEvent.TokenLibraryTaskClick)
    }

    /**
     * Shows loading, reports the should-show event for the watermark ad, observes adLoader with
     * ActionCallback code 2, then dismisses the remove-mark dialog if one is set;
     * dismissAllowingStateLoss does not throw after the activity state is saved.
     */
    override fun onAdRequested() {
        val c1 = this
        c1.activity.showLoading(true)
        com.ixvonix.lib.Analytics.reportAdEventWithDefaults(
            GlobalState.lock,
            AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD,
            false,
            null,
            "WaterMark",
            null,
            22
        )
        c1.activity.adLoader.observe(c1.activity, ActionCallback(c1.activity, 2))
        val mBaseDialogFragment = c1.activity.removeMarkDialog
        mBaseDialogFragment?.dismissAllowingStateLoss()
    }

    /**
     * Every mode hides the loading indicator; only mode 1 also shows the download-complete toast.
     */
    override fun onComplete() {
        val c1 = this
        if (mode == 1) {
            c1.activity.showLoading(false)
            Toast.makeText(c1.activity, R.string.toast_message_download_complete, Toast.LENGTH_SHORT).show()
        } else if (mode == 5) {
            c1.activity.showLoading(false)
        } else {
            c1.activity.showLoading(false)
        }
    }

    /**
     * Every branch hides loading, and all but mode 0 report e to Crashlytics: nextInt(0, 100)
     * returns 0 to 99, so the 100 > check always passes. Modes 1 and 4 toast a download failure,
     * logged under type and extra_type; mode 5 and the default toast a share failure; mode 0 also
     * hides the video progress bar.
     */
    override fun onError(e: Throwable) {
        val c1 = this
        if (mode == 1) {
            if (100 > Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            c1.activity.showLoading(false)

            Toast.makeText(c1.activity, R.string.toast_message_download_fail, Toast.LENGTH_SHORT).show()
            EventLogger.logParam("type", "Download painting to SD card failed", "ErrorMessage_onCreate")
        } else if (mode == 4) {
            if (100 > Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            c1.activity.showLoading(false)

            Toast.makeText(c1.activity, R.string.toast_message_download_fail, Toast.LENGTH_SHORT).show()
            EventLogger.logParam("extra_type", "Download painting to SD card failed", "ErrorMessage_onCreate")
        } else if (mode == 5) {
            Toast.makeText(c1.activity, R.string.toast_message_share_fail, Toast.LENGTH_SHORT).show()
            if (100 > Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            c1.activity.showLoading(false)
            EventLogger.logParam("type", "Failed to share image", "ErrorMessage_onCreate")
        } else if (mode == 0) {
            val msg = "video error $e"
            if (DebugFlag.debugLog()) {
                Log.i("TaskFinishedWithRecommendListActivity", msg)
            }
            c1.activity.showLoading(false)
            c1.activity.videoProgressBar?.visibility = View.GONE

            Toast.makeText(c1.activity, R.string.toast_message_share_video_fail, Toast.LENGTH_SHORT).show()
            EventLogger.logParam("type", "Failed to share video", "ErrorMessage_onCreate")
        } else {
            Toast.makeText(c1.activity, R.string.toast_message_share_fail, Toast.LENGTH_SHORT).show()
            val msg2 = e.message.toString()
            if (DebugFlag.debugLog()) {
                Log.e("TaskFinishedWithRecommendListActivity", msg2)
            }
            if (100 > Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            c1.activity.showLoading(false)
            EventLogger.logParam("type", "Failed to share image", "ErrorMessage_onCreate")
        }
    }

    /**
     * Mode 0 takes the result as the saved video path, re-enables the share button, marks the
     * video cached and hides progress before shareVideo runs. Other modes cast it to String,
     * throwing ClassCastException for anything else, then toast download complete.
     */
    override fun onSuccess(o: Any) {
        val c1 = this
        if (mode == 0) {
            val savePath = o as String
            c1.activity.ivShareVideo?.isEnabled = true
            c1.activity.hasVideoCached = true
            c1.activity.showLoading(false)
            c1.activity.videoProgressBar?.visibility = View.GONE
            c1.activity.shareVideo(savePath)
        } else {
            o as String
            c1.activity.showLoading(false)
            Toast.makeText(c1.activity, R.string.toast_message_download_complete, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBriefSelected(brief: PaintingTaskBrief) {

    }

    override fun onRefresh() {

    }
}
