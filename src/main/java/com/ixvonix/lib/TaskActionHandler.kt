/*
 * Routes several unrelated callbacks through one object that holds a kind code and three untyped
 * slots, and each callback casts the slots to the types it needs. On the cloud save path, a
 * successful sign-in starts a sync. Each finished transfer then lowers a shared pending count, and
 * once that count reaches zero the save data is applied locally on an IO thread. As an RxJava
 * single source, the object encodes a task's paint replay into a video file frame by frame, moving
 * a progress bar and checking a cancel flag before each frame. A separate constructor keeps
 * creation times in preferences, mirrored by an in-memory map.
 */
package com.ixvonix.lib

import android.widget.Toast

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.HotWord
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.SaveGameBaseData
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import io.reactivex.CompletableObserver
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException

/**
 * One instance can act as a single observer and source, a completable observer, a sign-in callback
 * and a boolean callback, but only the callbacks that match the constructor it was built with can
 * cast its slots successfully.
 */
class TaskActionHandler : SingleObserver<Any?>, SignInCallback, SingleOnSubscribe<Any?>,
    BooleanCallback2, CompletableObserver {

    /**
     * Chooses the branch where a callback is shared. In onError, 1 passes errors to the listener.
     * In subscribe, 5 renders from a TaskDetailDialog and any other value uses the finished-task
     * activity. The Context constructor sets 4.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on the constructor and on the callback that reads it: a FragmentActivity,
     * SuccessListener, DispatchingHandler, PaintingTask or the in-memory timestamp map.
     */
    @JvmField
    val extra: Any?

    @JvmField
    val host: Any?

    @JvmField
    val payload: Any?

    constructor(host: Any?, activity: FragmentActivity, path: String, kind: Int) {
        this.kind = kind
        this.host = host
        this.extra = activity
        this.payload = path
    }

    /**
     * The general form. Each callback casts host, payload and extra itself, so the caller must
     * pass the types that the callback it will receive expects, or a ClassCastException follows.
     */
    constructor(host: Any?, payload: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.host = host
        this.payload = payload
        this.extra = extra
    }

    /**
     * Backs recordTimestamp and clearCache: payload is the preferences file and extra an empty map
     * from key to millis. The restore check runs only while the marker file in the no-backup
     * directory is absent, so later starts only open the preferences.
     */
    constructor(context: Context) {
        kind = 4
        extra = ArrayMap<String, Long>(0)
        host = context
        payload = context.getSharedPreferences("com.google.android.gms.appid", 0)
        val noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // A newly created marker file means the preferences came back from a backup restore.
                if (file.createNewFile()) {
                    // Reads the preferences under this object's lock, the same lock that
                    // clearCache and recordTimestamp hold.
                    val empty = synchronized(this) {
                        (payload as SharedPreferences).all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseInstanceId", "App restored, clearing state")
                        clearCache()
                    }
                }
            } catch (e: IOException) {
                // Logs only when the tag allows DEBUG (level 3). An exception without a message
                // logs the prefix followed by "null", because toString on a null message gives
                // that text.
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    val message = e.message.toString()
                    Log.d(
                        "FirebaseInstanceId",
                        if (message.length != 0) "Error creating file in no backup dir: " + message
                        else "Error creating file in no backup dir: "
                    )
                }
            }
        }
    }

    /**
     * Used on the cloud save path: payload is the save key, host the Context, and extra the
     * listener that onSuccess and onError report to.
     */
    constructor(key: String, context: Context, listener: SuccessListener) {
        kind = 1
        this.payload = key
        this.host = context
        this.extra = listener
    }

    private fun onStepDone(disposable: Disposable) {
    }

    private fun onStepFailed(disposable: Disposable) {
    }

    override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
        when (kind) {
            else -> {
            }
        }
    }

    /**
     * Expects extra to be a DispatchingHandler wrapping a SuccessListener, as onLogIn does, so a
     * failed sign-in reaches that listener as an error.
     */
    override fun onLoginFailed() {
        ((extra as DispatchingHandler).target as SuccessListener).onError(Throwable("Log in failed"))
    }

    /**
     * Empties the in-memory map first and then the preferences with a synchronous commit, so
     * recordTimestamp, which holds the same lock, sees both stores cleared together.
     */
    @Synchronized
    fun clearCache() {
        (extra as ArrayMap<*, *>).clear()
        (payload as SharedPreferences).edit().clear().commit()
    }

    /**
     * Handles the restart result from a task dialog. On success it reopens the task with the theme
     * and module values from the dialog's arguments, each an empty string when missing, and uses a
     * bare brief built from the task id when Analytics has none. On failure it shows a toast and
     * logs an event.
     */
    override fun onToggled(success: Boolean) {
        val activity = extra as FragmentActivity
        if (success) {
            val dialog = host as TaskDetailDialog
            val themeKey = dialog.arguments?.getString("extra_theme_key") ?: ""
            val themeName = dialog.arguments?.getString("extra_theme_name") ?: ""
            val themeBrief = dialog.arguments?.getString("extra_theme_brief") ?: ""
            val themePreview = dialog.arguments?.getString("extra_theme_preivew") ?: ""
            val moduleKey = dialog.arguments?.getString("extra_module_key") ?: ""
            val task = payload as PaintingTask
            val brief = Analytics.findTaskBrief(task.id)
            startActivityWithBrandSafety(
                activity,
                ReportLogger.createIntent(
                    activity,
                    brief ?: PaintingTaskBrief(task.id),
                    "my_works_restart", themeKey, themeName, themeBrief, themePreview, moduleKey, null, null
                )
            )
            // Dismissing with state loss allowed keeps the call from throwing if the dialog's
            // state was already saved while the new activity starts.
            dialog.dismissAllowingStateLoss()
        } else {
            Toast.makeText(activity, R.string.toast_message_restart_task_fail, 0).show()
            EventLogger.logParam("type", "Restart task failed", "ErrorMessage_onCreate")
        }
    }


    /**
     * The first call for s stores the current millis under buildCreateKey(s), and later calls
     * reload the stored value, so the time stays that of the first call. Example: a first call at
     * 1700 stores "1700", and a later call at 2500 still puts 1700 into the map. A stored string
     * that is missing or can't be parsed becomes 0.
     */
    @Synchronized
    fun recordTimestamp(s: String) {
        var currentTimeMillis = System.currentTimeMillis()
        val key = buildCreateKey(s)
        val preferences = payload as SharedPreferences
        if (!preferences.contains(key)) {
            val editor = preferences.edit()
            editor.putString(buildCreateKey(s), currentTimeMillis.toString())
            // commit writes synchronously, so the value is on disk before the lock is released.
            editor.commit()
        } else {
            val string = preferences.getString(buildCreateKey(s), null)
            if (string != null) {
                currentTimeMillis = try {
                    string.toLong()
                } catch (e: NumberFormatException) {
                    0L
                }
            } else {
                currentTimeMillis = 0L
            }
        }
        @Suppress("UNCHECKED_CAST")
        (extra as ArrayMap<String, Long>)[s] = currentTimeMillis
    }


    /**
     * Once sign-in succeeds, passes the context, the listener unwrapped from the
     * DispatchingHandler and the key in payload to CloudSyncManager.syncByType.
     */
    override fun onLogIn() {
        if (DebugFlag.enabled.invoke()) {
            Log.d("SavedGamesJobService", "onLogIn")
        }
        val emitter = (extra as DispatchingHandler).target as SuccessListener
        CloudSyncManager.syncByType(host as Context, emitter, payload as String, true, false)
    }

    /**
     * host must be the finished-task activity, payload the renderer and extra the task whose
     * replay is started.
     */
    override fun onComplete() {
        val activity = host as TaskFinishedWithRecommendListActivity
        val connected = ContextUtils.isConnected(activity)
        val renderer = payload as PaintingTaskRenderer
        // Without a network the renderer is released here. Otherwise the activity takes it over
        // and starts the paint replay.
        if (!connected) {
            renderer.release()
        } else {
            activity.frameRenderer = renderer
            activity.tryStartPaintAnimation(extra as PaintingTask)
        }
    }

    /**
     * Kind 1 passes the error to the listener from the key constructor. Every other kind only logs
     * it, and only when the debug flag is on.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            1 -> {
                (extra as SuccessListener).onError(e)
                return
            }
            else -> {
                val message = "animationGenerator?.createBitmap error: $e"
                if (DebugFlag.enabled.invoke()) {
                    Log.e("TaskFinishedWithRecommendListActivity", message)
                }
                return
            }
        }
    }

    /**
     * Runs once per finished transfer for the key. The shared entry is lowered by one, with a
     * missing entry counted as 0 and a negative result stored as 0. Example: a count of 2 becomes
     * 1 and the listener hears success at once. A count of 1 becomes 0 and the downloaded data is
     * applied.
     */
    override fun onSuccess(result: Any) {
        val data = result as SaveGameBaseData
        val key = payload as String
        val counts = CloudSyncManager.pendingUploadCounts
        val remainingCount = synchronized(counts) {
            val count = counts[key] as Int?
            val remaining = (count ?: 0) - 1
            counts[key] = if (remaining < 0) 0 else remaining
            counts[key] as Int?
        }
        // This is read inside the lock. While transfers for the key are still pending, the
        // listener is told at once. Local data is applied only when the count reaches zero.
        val pending = remainingCount
        if ((pending ?: 0) > 0) {
            (extra as SuccessListener).onSuccess()
        } else {
            val context = host as Context
            val taskKey = payload as String
            val listener = extra as SuccessListener
            val message = "applyToLocalGameData $taskKey"
            if (DebugFlag.enabled.invoke()) {
                Log.d("Mf0", message)
            }
            // TaskDispatcher with code 17 performs the local write. It runs on the IO scheduler,
            // and its completion is delivered on the main thread to a MultiActionHandler of kind 2
            // that holds the same key and listener.
            val dispatcher = TaskDispatcher(data, context, taskKey, 17)
            val source = io.reactivex.Completable.fromCallable(dispatcher).subscribeOn(Schedulers.io())
            val scheduler = AndroidSchedulers.mainThread()
            val handler = MultiActionHandler(2, taskKey, listener)
            // A NullPointerException from subscribe is rethrown as it is, and any other Throwable
            // is turned into one by ErrorHelpers and thrown.
            try {
                source.observeOn(scheduler).subscribe(handler)
            } catch (e1: NullPointerException) {
                throw e1
            } catch (e1: Throwable) {
                throw ErrorHelpers.toNullPointerException(
                    e1, e1, "Actually not, but can't pass out an exception otherwise...", e1
                )
            }
        }
    }

    /**
     * Runs on the subscribing thread and emits payload's path once the video is written. If the
     * task is null, nothing is emitted.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        when (kind) {
            5 -> {
                val dialog = host as TaskDetailDialog
                val task = dialog.task
                if (task != null) {
                    val activity = extra as FragmentActivity
                    val path = payload as String
                    // From here on, both the renderer and the encoder are released on every exit
                    // path: cancellation, missing bitmap, success or exception.
                    val renderer = dialog.createPreviewAnimator(task, 512)
                    val encoder = BitmapConsumer()
                    try {
                        renderer.draw(activity)
                        // The ratio is height over width, so a task 600 wide and 800 high gives
                        // about 1.33.
                        BitmapConsumer.start(encoder, path, task.getHeight().toFloat() / task.getWidth())
                        val bitmap = dialog.cachedBitmap?.get() as Bitmap?
                        if (bitmap != null) {
                            val executedSectionList = task.executedSectionList
                            // One start frame, 30 hold frames and 60 closing frames follow the sections.
                            val total = executedSectionList.size + 91
                            encoder.addFrame(bitmap)
                            val size = executedSectionList.size
                            var frame = 0
                            for (index in 0 until size) {
                                // Checked before each frame. Clearing downloading stops the
                                // encoding, frees both objects and returns without emitting
                                // anything.
                                if (!dialog.downloading) {
                                    encoder.release()
                                    renderer.release()
                                    return
                                }
                                // The bar moves only when drawSection reports a drawn frame, but
                                // frame counts every section.
                                if (renderer.drawSection(encoder, executedSectionList[index], bitmap)) {
                                    dialog.downloadProgressBar.progress = frame * 100 / total
                                }
                                frame++
                            }
                            for (index in 0 until 30) {
                                if (!dialog.downloading) {
                                    encoder.release()
                                    renderer.release()
                                    return
                                }
                                // Example with 9 sections: total is 100, the sections leave the
                                // bar at 8 at most, the hold frames end at 38 and the last closing
                                // frame shows 98.
                                dialog.downloadProgressBar.progress = frame * 100 / total
                                frame++
                                encoder.addFrame(bitmap)
                            }
                            // The finish image is decoded twice. The first pass uses
                            // inJustDecodeBounds only to read its width, and the second decodes at
                            // a sample size of width / 512.
                            val options = BitmapFactory.Options()
                            options.inPreferredConfig = Bitmap.Config.RGB_565
                            options.inScaled = false
                            options.inJustDecodeBounds = true
                            options.inSampleSize = 1
                            if (!dialog.downloading) {
                                encoder.release()
                                renderer.release()
                                return
                            }
                            // Task type 1 uses the wallpaper version of the finish image.
                            val videoFinish = if (dialog.getTaskType() == 1) {
                                R.drawable.video_finish_wallpaper
                            } else {
                                R.drawable.video_finish
                            }
                            BitmapFactory.decodeResource(dialog.resources, videoFinish, options)
                            // Example: a drawable 1536 pixels wide gives 3, which the decoder
                            // rounds down to 2. Any width under 1024 gives 0, which BitmapFactory
                            // treats as no subsampling.
                            options.inSampleSize = options.outWidth / 512
                            options.inJustDecodeBounds = false
                            if (!dialog.downloading) {
                                encoder.release()
                                renderer.release()
                                return
                            }
                            val finishBitmap = BitmapFactory.decodeResource(dialog.resources, videoFinish, options)
                            for (index in 0 until 60) {
                                if (!dialog.downloading) {
                                    encoder.release()
                                    renderer.release()
                                    return
                                }
                                dialog.downloadProgressBar.progress = frame * 100 / total
                                frame++
                                encoder.addFrame(finishBitmap!!)
                            }
                            // The encoder is finished and released before the path is emitted.
                            encoder.finish(true)
                            encoder.release()
                            emitter.onSuccess(path)
                            renderer.release()
                            return
                        }
                        encoder.release()
                        renderer.release()
                        // Errors are signalled only while the emitter is not disposed, because
                        // RxJava would otherwise route them to its global error handler.
                        if (!emitter.isDisposed()) {
                            emitter.onError(Exception("finishedBitmap is null"))
                        }
                    } catch (e1: Exception) {
                        // nextInt(0, 100) yields 0 to 99, so the condition always holds and every
                        // exception is recorded.
                        if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                            FirebaseCrashlytics.getInstance().recordException(e1)
                        }
                        encoder.release()
                        renderer.release()
                        if (!emitter.isDisposed()) {
                            emitter.onError(e1)
                        }
                    }
                }
                return
            }
            else -> {
                // Follows the same frame sequence as kind 5, but builds its own renderer, in blind
                // mode when the brief says so, and takes the start image from the activity's weak
                // reference.
                val activity = host as TaskFinishedWithRecommendListActivity
                val task = activity.currentTask
                if (task != null) {
                    val owner = extra as TaskFinishedWithRecommendListActivity
                    val path = payload as String
                    val brief = activity.taskBrief
                    val renderer = PaintingTaskRenderer(task, 512, brief != null && brief.isBlind)
                    val encoder = BitmapConsumer()
                    try {
                        renderer.draw(owner)
                        BitmapConsumer.start(encoder, path, task.getHeight().toFloat() / task.getWidth())
                        val bitmap = activity.finishImageRef?.get()
                        val options = BitmapFactory.Options()
                        options.inPreferredConfig = Bitmap.Config.RGB_565
                        options.inScaled = false
                        options.inSampleSize = options.outWidth / 512
                        options.inJustDecodeBounds = false
                        if (bitmap != null) {
                            val executedSectionList = task.executedSectionList
                            // One start frame, 30 hold frames and 60 closing frames follow the sections.
                            val total = executedSectionList.size + 91
                            encoder.addFrame(bitmap)
                            val size = executedSectionList.size
                            var frame = 0
                            for (index in 0 until size) {
                                // isSharing plays the role that downloading plays above: clearing
                                // it stops the video at the next frame.
                                if (!activity.isSharing) {
                                    encoder.release()
                                    renderer.release()
                                    return
                                }
                                val sectionId = executedSectionList[index]
                                // Each section is drawn over the image read afresh from
                                // finishImageRef.
                                if (renderer.drawSection(encoder, sectionId, activity.finishImageRef?.get())) {
                                    activity.videoProgressBar?.progress = frame * 100 / total
                                }
                                frame++
                            }
                            for (index in 0 until 30) {
                                if (!activity.isSharing) {
                                    encoder.release()
                                    renderer.release()
                                    return
                                }
                                activity.videoProgressBar?.progress = frame * 100 / total
                                frame++
                                encoder.addFrame(bitmap)
                            }
                            options.inJustDecodeBounds = true
                            options.inSampleSize = 1
                            if (!activity.isSharing) {
                                encoder.release()
                                renderer.release()
                                return
                            }
                            val taskType = activity.taskBrief?.taskType
                            // A missing brief or any type other than 1 uses the plain finish
                            // image.
                            val videoFinish = if (taskType == null || taskType != 1) {
                                R.drawable.video_finish
                            } else {
                                R.drawable.video_finish_wallpaper
                            }
                            BitmapFactory.decodeResource(activity.resources, videoFinish, options)
                            options.inSampleSize = options.outWidth / 512
                            options.inJustDecodeBounds = false
                            if (!activity.isSharing) {
                                encoder.release()
                                renderer.release()
                                return
                            }
                            val finishBitmap = BitmapFactory.decodeResource(activity.resources, videoFinish, options)
                            for (index in 0 until 60) {
                                if (!activity.isSharing) {
                                    encoder.release()
                                    renderer.release()
                                    return
                                }
                                activity.videoProgressBar?.progress = frame * 100 / total
                                frame++
                                encoder.addFrame(finishBitmap!!)
                            }
                            encoder.finish(true)
                            encoder.release()
                            emitter.onSuccess(path)
                            renderer.release()
                            return
                        }
                        encoder.release()
                        renderer.release()
                        if (!emitter.isDisposed()) {
                            emitter.onError(Exception("bitmap is null"))
                        }
                    } catch (e1: Exception) {
                        if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                            FirebaseCrashlytics.getInstance().recordException(e1)
                        }
                        encoder.release()
                        renderer.release()
                        if (!emitter.isDisposed()) {
                            emitter.onError(e1)
                        }
                    }
                }
                return
            }
        }
    }

    companion object {

        /**
         * Appends "|S|cre" to s, so "abc" gives "abc|S|cre" and a null s gives "null|S|cre". The
         * initial capacity only sizes the builder.
         */
        @JvmStatic
        fun buildCreateKey(s: String?): String {
            val stringBuilder = StringBuilder(s.toString().length + 6)
            stringBuilder.append(s)
            stringBuilder.append("|S|cre")
            return stringBuilder.toString()
        }

        /**
         * Joins the parts as s|T|s1|s2, so ("a", "b", "c") gives "a|T|b|c". A null s or s1 appears
         * as "null".
         */
        @JvmStatic
        fun buildTripleKey(s: String?, s1: String?, s2: String): String {
            val stringBuilder = StringBuilder(4 + s.toString().length + s1.toString().length + s2.length)
            stringBuilder.append(s)
            stringBuilder.append("|T|")
            stringBuilder.append(s1)
            stringBuilder.append("|")
            stringBuilder.append(s2)
            return stringBuilder.toString()
        }

        /**
         * Logs the call and returns at once for a null intent. Otherwise it reports the intent to
         * BrandSafetyUtils under the given package name before starting it from context.
         */
        @JvmStatic
        fun startActivityWithBrandSafety(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }
}
