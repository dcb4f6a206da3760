/*
 * Folds unrelated helpers into one class whose untyped slots are cast by each method to what that
 * method expects. Each constructor and factory fixes the slots for one use: a monitor-guarded map,
 * an ad view and its container, the detected platform name and version, two Rects, a file channel
 * with its lock, or an inflated root layout. A caller may use only the methods matching how its
 * instance was built; any other method hits a failed cast or a null. The Retrofit callback ignores
 * the type and always treats the slots as an adapter and an optional gallery view.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.stats.WakeLock
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.events.Subscriber
import com.google.firebase.iid.FirebaseInstanceId
import com.norsalix.art.model.BadgeData
import com.norsalix.art.model.BadgeList
import com.norsalix.art.model.GifInfoList
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.request.ResultData
import com.norsalix.art.view.GalleryRecyclerView
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared implementation of several small handlers; [type] selects which behaviour an instance has
 * and [first] / [second] hold that behaviour's state.
 */
class MultiTypeHandler : Callback<Any?>, ViewBinding {

    @JvmField
    var type: Int = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(type: Int) {
        this.type = type
    }

    constructor(type: Int, first: Any?, second: Any?) {
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * The boolean marker is never read; this overload only takes second before first, so arguments
     * must be passed in that order.
     */
    constructor(second: Any?, first: Any?, marker: Boolean, type: Int) {
        this.type = type
        this.second = second
        this.first = first
    }

    /**
     * The namespace argument is not kept; type 22 gets a plain object as the monitor that clear
     * and remove lock on, and an insertion-ordered map as the store it guards.
     */
    constructor(namespace: String) : this(22) {
        first = Any()
        second = LinkedHashMap<Any?, Any?>()
    }

    /**
     * The ad view is built for the given SDK and size, kept in first with the container in second,
     * and attached to the container during construction.
     */
    constructor(sdk: AppLovinSdk, size: AppLovinAdSize, container: FrameLayout, context: Context) : this(5) {
        val view = AppLovinAdView(sdk, size, context)
        first = view
        second = container
        container.addView(view)
    }

    /**
     * A string resource named for the Unity version gives first "Unity" and second that version;
     * failing that, an openable flutter_assets/NOTICES.Z asset gives "Flutter" with no version;
     * otherwise both slots stay null.
     */
    constructor(holder: AppContextHolder) : this(21) {
        val resourceId = holder.context.resources.getIdentifier("com.google.firebase.crashlytics.unity_version", "string", holder.context.packageName)
        val context = holder.context
        if (resourceId != 0) {
            first = "Unity"
            val version = context.resources.getString(resourceId)
            second = version
            val message = "Unity Editor version is: $version"
            // Level 2 is Log.VERBOSE, so the line is written only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var hasFlutterAssets = false
            if (context.assets != null) {
                // The asset is opened only to test that it exists; the stream is closed at once,
                // and an IOException means it is absent.
                try {
                    val stream = context.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    hasFlutterAssets = true
                } catch (e: IOException) {
                    // no Flutter assets bundled
                }
            }
            if (hasFlutterAssets) {
                first = "Flutter"
                second = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                first = null
                second = null
            }
        }
    }

    /**
     * Type 4 starts with two empty Rects, one in each slot.
     */
    constructor() : this(4) {
        first = Rect()
        second = Rect()
    }

    companion object {
        /**
         * Backing field for getInstance; it holds the type 0 handler once one has been created.
         */
        @JvmField
        var instance: MultiTypeHandler? = null

        @JvmField
        val LOCK = Any()

        /**
         * Opens or creates generatefid.lock in the app's files directory and blocks until it holds
         * an exclusive lock on the whole file, which other processes respect. On success the
         * channel goes in first and the lock in second, as releaseLock expects. An IOException,
         * any Error or an OverlappingFileLockException is logged and yields null; any other
         * throwable propagates.
         */
        @JvmStatic
        fun acquireLock(context: Context): MultiTypeHandler? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return MultiTypeHandler(18, channel, lock)
            } catch (e: Throwable) {
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Either may still be null if the failure came before it was assigned, so only
                // what was obtained is released or closed, and errors during this cleanup are
                // swallowed.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        /**
         * Synchronized on the companion so that concurrent first calls create just one instance;
         * both of its slots stay null.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MultiTypeHandler {
            if (instance == null) {
                val handler = MultiTypeHandler(0)
                handler.first = null
                handler.second = null
                instance = handler
            }
            return instance!!
        }

        /**
         * The placeholder layout is inflated without attaching it to parent; its root must be a
         * FrameLayout, and it is kept in both slots so getRoot can return it.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): MultiTypeHandler {
            val view = inflater.inflate(R.layout.fragment_placeholder_layout, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            val layout = view as FrameLayout
            return MultiTypeHandler(26, layout, layout)
        }
    }

    /**
     * Only for type 22: the map in second is emptied while holding the monitor in first, the same
     * monitor remove takes, so the two never interleave.
     */
    fun clear() {
        synchronized(first!!) {
            (second as LinkedHashMap<*, *>).clear()
        }
    }

    override fun getRoot(): View {
        return first as FrameLayout
    }

    /**
     * The permission result is cached in second on the first call, so second must start null or
     * Boolean; checkCallingOrSelfPermission returns 0 when granted. When the permission is
     * missing, the debug line (level 3) is logged on every call, not just the first.
     */
    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        if (second as Boolean? == null) {
            second = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(second as Boolean) && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d(
                "FirebaseInstanceId",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return second as Boolean
    }

    /**
     * Same cached check as the network-state one, but stored in first.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (first as Boolean? == null) {
            first = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(first as Boolean) && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d(
                "FirebaseInstanceId",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return first as Boolean
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // The gallery images (kind 28) keep what is shown when the request fails.
    }

    /**
     * Only a successful response whose body and data are present changes anything, and response
     * itself must not be null. Non-wallpaper briefs are copied in order, and the adapter in first
     * gets them unless fewer than three remain. For example, five briefs of which three are
     * wallpapers leave two, so all five are shown.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>?) {
        when (type) {
            else -> {
                if (response!!.isSuccessful) {
                    val requestResult = response.body() as ResultData<*>?
                    if (requestResult != null) {
                        val taskList = requestResult.data as PaintingTaskBriefList?
                        if (taskList != null) {
                            @Suppress("UNCHECKED_CAST")
                            val fullList = taskList.fullList as Iterable<PaintingTaskBrief>
                            val items = ArrayList<PaintingTaskBrief>()
                            for (item in fullList) {
                                if (!item.isWallPaper) {
                                    items.add(item)
                                }
                            }
                            val adapter = first as AutoScrollAdapter
                            // fall back to the full list when too few non-wallpaper tasks remain
                            if (items.size < 3) {
                                adapter.setItems(taskList.fullList)
                            } else {
                                adapter.setItems(items)
                            }
                            // When a gallery view is present, DispatchRunnable9 with kind 27 is
                            // queued on it and runs after setItems has returned.
                            val recyclerView = second as GalleryRecyclerView?
                            recyclerView?.post(DispatchRunnable9(recyclerView, 27))
                        }
                    }
                }
            }
        }
    }

    /**
     * Counterpart of acquireLock: the lock is released before its channel is closed, and an
     * IOException is only logged, so the caller is not told about it.
     */
    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Removes the entry keyed by the boxed Int id while holding the same monitor as clear.
     */
    fun remove(id: Int) {
        synchronized(first!!) {
            @Suppress("UNCHECKED_CAST")
            (second as LinkedHashMap<Any?, Any?>).remove(id)
        }
    }

}
