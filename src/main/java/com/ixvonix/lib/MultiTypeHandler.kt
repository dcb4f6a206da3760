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
class MultiTypeHandler : Callback<Any?>, ParametrizedSerializerLookup, SerializerLookup,
    SuccessContinuation<Any?, Void?>, FlowSource, OnSuccessListener<Any?>, ViewBinding {

    /**
     * Selects which behaviour this instance has; every multi-behaviour method below switches on
     * it, so it must match how first and second were filled.
     */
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
     * The marker argument is never read; it only gives this constructor a distinct signature from
     * the three-argument one.
     */
    constructor(second: Any?, first: Any?, marker: Boolean, type: Int) {
        this.type = type
        this.second = second
        this.first = first
    }

    /**
     * The namespace is not stored. first becomes the monitor and second the map it guards; clear
     * and remove both lock on first before touching the map.
     */
    constructor(namespace: String) : this(22) {
        first = Any()
        second = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Starts with the shared no-op log store, so second is never null even before a session file
     * exists.
     */
    constructor(fileStore: CrashFileStore) : this(2) {
        first = fileStore
        second = NOOP_LOG_STORE
    }

    /**
     * The ad view is added to the container here, so it is already attached to the layout when
     * construction returns.
     */
    constructor(sdk: AppLovinSdk, size: AppLovinAdSize, container: FrameLayout, context: Context) : this(5) {
        val view = AppLovinAdView(sdk, size, context)
        first = view
        second = container
        container.addView(view)
    }

    constructor(compute: (KClass<*>) -> KSerializer<*>?) : this(11) {
        first = compute
        // Serializers are cached per Java class by the class-value helper, so compute runs at most
        // once per class through it.
        second = SerializerClassValue(this)
    }

    /**
     * The no-op store is closed before second is replaced. With a null session id the no-op store
     * stays in place.
     */
    constructor(fileStore: CrashFileStore, sessionId: String?) : this(fileStore) {
        val noop: LogStore = NOOP_LOG_STORE
        noop.close()
        second = noop
        if (sessionId != null) {
            val file = fileStore.sessionFile(sessionId, "userlog")
            second = FileLogStore(file)
        }
    }

    constructor(context: Context) : this(1) {
        first = context
        second = TaskExecutor(0)
    }

    constructor(compute: (KClass<*>, List<*>) -> KSerializer<*>?) : this(12) {
        first = compute
        second = ParametrizedSerializerClassValue()
    }

    /**
     * Unity is checked first, then Flutter. first holds the platform name and second its version:
     * "Unity" with the resource string, "Flutter" with null, or both null when neither is found.
     */
    constructor(holder: AppContextHolder) : this(21) {
        val resourceId = holder.context.resources.getIdentifier("com.google.firebase.crashlytics.unity_version", "string", holder.context.packageName)
        val context = holder.context
        if (resourceId != 0) {
            first = "Unity"
            val version = context.resources.getString(resourceId)
            second = version
            val message = "Unity Editor version is: $version"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var hasFlutterAssets = false
            if (context.assets != null) {
                try {
                    // The asset is opened only to test that it exists and is closed at once; an
                    // IOException means no Flutter assets.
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
     * The executor is later handed to sendReports when then runs for type 14.
     */
    constructor(callable: CrashHandlingCallable, executor: ExecutorService, name: String?) : this(14) {
        second = callable
        first = executor
    }

    constructor() : this(4) {
        first = Rect()
        second = Rect()
    }

    companion object {
        @JvmField
        var instance: MultiTypeHandler? = null

        @JvmField
        var serviceConnection: MessagingServiceConnection? = null

        @JvmField
        val LOCK = Any()

        @JvmField
        val NOOP_LOG_STORE = NoopLogStore(16)

        /**
         * Serialises across processes through a lock file in filesDir. channel.lock() blocks until
         * no other holder remains. The returned handler owns both the channel and the lock, and
         * releaseLock must be called to free them.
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
                // Only IO errors, Errors and overlapping locks within this JVM are swallowed; any
                // other throwable propagates.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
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
                // null means the lock was not taken, and whatever was opened has already been
                // released and closed.
                return null
            }
        }

        /**
         * Created lazily under the class lock, so concurrent callers all get the same instance.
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

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): MultiTypeHandler {
            // attachToRoot is false, so the caller adds the view. The root must be a FrameLayout
            // or the cast fails.
            val view = inflater.inflate(R.layout.fragment_placeholder_layout, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            val layout = view as FrameLayout
            return MultiTypeHandler(26, layout, layout)
        }

        @JvmStatic
        fun bindToService(context: Context, intent: Intent, isForegroundBroadcast: Boolean): Task<*> {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Binding to service")
            }
            // One connection is created under LOCK and reused for every later call.
            val connection = synchronized(LOCK) {
                if (serviceConnection == null) {
                    serviceConnection = MessagingServiceConnection(context)
                }
                serviceConnection!!
            }
            if (isForegroundBroadcast) {
                if (EventDispatcher.getInstance().hasWakeLockPermission(context)) {
                    synchronized(WakeLocks.syncObject) {
                        if (WakeLocks.wakeLock == null) {
                            val wakeLock = WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder")
                            WakeLocks.wakeLock = wakeLock
                            wakeLock.setReferenceCounted(true)
                        }
                        // The intent is marked wakeful before acquiring, so the same intent passed
                        // again does not take the wake lock a second time. Reference counting lets
                        // overlapping sends each hold it.
                        val alreadyWakeful = intent.getBooleanExtra(
                            "com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false
                        )
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        if (!alreadyWakeful) {
                            WakeLocks.wakeLock!!.acquire(WakeLocks.acquireTimeoutMillis)
                        }
                        connection.sendIntent(intent).addOnCompleteListener(IntentCompleteListener(intent, 16))
                    }
                } else {
                    connection.sendIntent(intent)
                }
                // Foreground sends do not wait for delivery and always report -1.
                return Tasks.forResult(-1)
            }
            return connection.sendIntent(intent).continueWith(TaskExecutor(0), ResultCodeContinuation(15))
        }
    }

    /**
     * Results are cached per class and keyed by the type-argument list. A throwing compute is
     * stored as a failure, so it is not retried. If two threads race, putIfAbsent makes both
     * return whichever value was stored first.
     */
    override fun get(key: KClass<*>, types: ArrayList<*>): Result<KSerializer<*>?> {
        val javaClass = key.java
        @Suppress("UNCHECKED_CAST")
        val cache = ((second as ParametrizedSerializerClassValue).get(javaClass) as ParametrizedSerializerEntry).serializers
            as ConcurrentHashMap<ArrayList<*>, Result<KSerializer<*>?>>
        var entry = cache[types]
        if (entry == null) {
            val computed = try {
                @Suppress("UNCHECKED_CAST")
                Result.success((first as (KClass<*>, List<*>) -> KSerializer<*>?).invoke(key, types))
            } catch (e: Throwable) {
                Result.failure(e)
            }
            entry = computed
            val previous = cache.putIfAbsent(types, computed)
            if (previous != null) {
                entry = previous
            }
        }
        return entry
    }

    override fun get(key: KClass<*>): KSerializer<*>? {
        val javaClass = key.java
        return ((second as SerializerClassValue).get(javaClass) as CachedSerializer).serializer
    }

    /**
     * For type 24, an abort is swallowed only when this call's own collector raised it; aborts
     * from nested collectors still propagate.
     */
    override suspend fun collect(sink: FlowSink) {
        when (type) {
            19 -> (first as FlowSource).collect(ForwardingCollector(sink, second as Long?, 0))
            20 -> (first as FlowSource).collect(ForwardingCollector(sink, second as Set<*>?, 1))
            24 -> {
                val upstream = first as UpstreamFlow
                val collector = ForwardingCollector(second as Function2<*, *, *>?, sink, 3)
                try {
                    upstream.collect(collector)
                } catch (e: AbortFlowSignal) {
                    // only the abort raised by this collector ends the flow quietly
                    if (e.owner !== collector) {
                        throw e
                    }
                }
            }
            else -> (first as FlowSource).collect(ForwardingCollector(sink, second, 4))
        }
    }

    fun clear() {
        synchronized(first!!) {
            (second as LinkedHashMap<*, *>).clear()
        }
    }

    override fun getRoot(): View {
        return first as FrameLayout
    }

    fun createMarker() {
        val name = first as String
        try {
            val fileStore = second as CrashFileStore
            File(fileStore.filesDir, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $name", e)
        }
    }

    /**
     * The permission check runs once; second caches the outcome, and null means not yet checked. A
     * result of 0 is PERMISSION_GRANTED. The log message repeats on every call while the
     * permission is missing.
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
     * Same caching as the network-state check, but stored in first.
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

    fun onMessageTriggered(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: $id, Extras: $extras"
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        // Messages without a name are dropped. Missing params are treated as an empty bundle.
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // events tagged "clx" go to the first receiver, all others to the second
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o")) {
                first as Subscriber?
            } else {
                second as AppEventListener?
            }
            receiver?.onEvent(name, params)
        }
    }

    fun startMessagingService(intent: Intent): Task<*> {
        val rawData64 = intent.getStringExtra("gcm.rawData64")
        var isForeground = false
        if (rawData64 != null) {
            // The Base64 payload, decoded with default flags, replaces the string extra as raw
            // bytes before delivery.
            intent.putExtra("rawData", Base64.decode(rawData64, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val atLeastO = PlatformVersion.isAtLeastO()
        val context = first as Context
        val targetsO = atLeastO && context.applicationInfo.targetSdkVersion >= 26
        // 0x10000000 is Intent.FLAG_RECEIVER_FOREGROUND.
        if ((intent.flags and 0x10000000) != 0) {
            isForeground = true
        }
        // Apps targeting O or later on O+ bind for background intents. Otherwise the service is
        // started on the executor, so isForeground is always false on the bind path here.
        return if (targetsO && !isForeground) {
            bindToService(context, intent, isForeground)
        } else {
            val executor = second as TaskExecutor
            Tasks.call(executor, IntentCallable(4, context, intent))
                .continueWithTask(executor, ServiceStartContinuation(isForeground, context, intent))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (type) {
            // Types 6 and 9 publish an ERROR state carrying the throwable's message; type 27 only
            // logs in debug.
            6 -> {
                if (DebugFlags.isDebug.invoke() as Boolean) {
                    Log.w("R8", "refreshBadgeList.onFailure", t)
                }
                (first as BadgeListRepository).status.post(RequestState(RequestStatus.ERROR, null, t.message))
            }
            9 -> {
                if (DebugFlags.isDebug.invoke() as Boolean) {
                    Log.w("H9", "refreshBadge.onFailure", t)
                }
                (first as BadgeRepository).status.post(RequestState(RequestStatus.ERROR, null, t.message))
            }
            27 -> {
                if (DebugFlags.isDebug.invoke() as Boolean) {
                    Log.w("YE", "refreshBlockedList.onFailure", t)
                }
            }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>?) {
        when (type) {
            // Types 6 and 9 assume a non-null response, while type 27 tolerates null.
            6 -> {
                val requestResult = response!!.body() as ResultData<*>?
                if (requestResult == null) {
                    if (DebugFlags.isDebug.invoke() as Boolean) {
                        Log.d("R8", "Null request response")
                    }
                } else {
                    val message = "requestResult.data=" + requestResult.data
                    if (DebugFlags.isDebug.invoke() as Boolean) {
                        Log.d("R8", message)
                    }
                    val badgeList = requestResult.data as BadgeList
                    Log.d("R8", badgeList.toString())
                    val task = BadgeListCallable(badgeList, 16)
                    val single = Single.create(task as SingleOnSubscribe<Any?>).subscribeOn(Schedulers.io())
                    val scheduler = MainThreadScheduler.get()
                    val listener = second as AppEventListener
                    // A NullPointerException is rethrown unchanged, and any other throwable is
                    // wrapped, so callers only ever see a NullPointerException.
                    try {
                        single.subscribeActual(ObservingSingleObserver(listener, scheduler))
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ErrorUtils.wrapError(e, "subscribeActual failed", e)
                    }
                }
            }
            9 -> {
                val requestResult = response!!.body() as ResultData<*>?
                val repository = first as BadgeRepository
                if (requestResult == null) {
                    if (DebugFlags.isDebug.invoke() as Boolean) {
                        Log.d("H9", "Null request response")
                    }
                    repository.status.post(RequestState(RequestStatus.ERROR, null, "Null request response"))
                } else {
                    val message = "requestResult.data=" + requestResult.data
                    if (DebugFlags.isDebug.invoke() as Boolean) {
                        Log.d("H9", message)
                    }
                    val badgeData = requestResult.data as BadgeData?
                    val badge: Any? = badgeData?.badge
                    // A response without a badge posts no state at all.
                    if (badge != null) {
                        val task = com.facebook.login.n(9, badge, repository)
                        val single = Single.create(task as SingleOnSubscribe<Any?>).subscribeOn(Schedulers.io())
                        val scheduler = MainThreadScheduler.get()
                        val listener = second as AppEventListener
                        try {
                            single.subscribeActual(ObservingSingleObserver(listener, scheduler))
                        } catch (e: NullPointerException) {
                            throw e
                        } catch (e: Throwable) {
                            throw ErrorUtils.wrapError(e, "subscribeActual failed", e)
                        }
                    }
                }
            }
            27 -> {
                val requestResult = if (response != null) response.body() as ResultData<*>? else null
                if (requestResult == null) {
                    if (DebugFlags.isDebug.invoke() as Boolean) {
                        Log.d("YE", "Null request response")
                    }
                } else {
                    val gifList = requestResult.data as GifInfoList
                    Log.d("YE", gifList.toString())
                    val repository = first as BlockedListRepository
                    val task = BlockedListCallable(22, gifList, repository)
                    val completable = CallableCompletable(task).subscribeOn(Schedulers.io())
                    val scheduler = MainThreadScheduler.get()
                    val listener = second as CompletableListener
                    try {
                        completable.subscribeActual(ObservingCompletableObserver(listener, scheduler))
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ExceptionWrapper.toNullPointer(
                            e,
                            e,
                            "Actually not, but can't pass out an exception otherwise...",
                            e
                        )
                    }
                }
            }
            else -> {
                // Unsuccessful responses are ignored without any state change.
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
                            val adapter = first as PaintingTaskAdapter
                            // fall back to the full list when too few non-wallpaper tasks remain
                            if (items.size < 3) {
                                adapter.setItems(taskList.fullList)
                            } else {
                                adapter.setItems(items)
                            }
                            val recyclerView = second as GalleryRecyclerView?
                            recyclerView?.post(ViewRunnable(recyclerView, 27))
                        }
                    }
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        val idResult = result as InstanceIdResult
        val instanceId = first as FirebaseInstanceId
        val token = idResult.token
        val stored = second as StoredToken?
        if (stored == null || token != stored.token) {
            @Suppress("UNCHECKED_CAST")
            for (listener in instanceId.h as ArrayList<TokenListener>) {
                listener.onToken(token)
            }
        }
    }

    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun remove(id: Int) {
        synchronized(first!!) {
            @Suppress("UNCHECKED_CAST")
            (second as LinkedHashMap<Any?, Any?>).remove(id)
        }
    }

    override fun then(result: Any?): Task<Void?> {
        return when (type) {
            14 -> {
                val settings = result as AppSettings?
                if (settings == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Received null app settings, cannot send reports at crash time.",
                        null
                    )
                    Tasks.forResult(null)
                } else {
                    val callable = second as CrashHandlingCallable
                    // The returned task completes only after both the event logging and the report
                    // sending finish.
                    Tasks.whenAll(
                        CrashController.logAppExceptionEvents(callable.controller),
                        callable.controller.reportingCoordinator.sendReports(first as ExecutorService, null)
                    )
                }
            }
            15 -> {
                val settings = result as AppSettings?
                if (settings == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Received null app settings at app startup. Cannot send cached reports",
                        null
                    )
                    Tasks.forResult(null)
                } else {
                    val callable = second as SendReportsCallable
                    CrashController.logAppExceptionEvents((callable.owner as MultiTypeHandler).second as CrashController)
                    val owner = callable.owner as MultiTypeHandler
                    (owner.second as CrashController).reportingCoordinator.sendReports(first as ExecutorService, null)
                    (owner.second as CrashController).reportActionsHandled.trySetResult(null)
                    // Reports are sent and the actions are marked handled, but the returned task
                    // is already complete and does not wait for the send.
                    Tasks.forResult(null)
                }
            }
            else -> {
                val send = result as Boolean?
                @Suppress("UNCHECKED_CAST")
                (second as CrashController).backgroundWorker.submitTask(SendReportsCallable(0, this, send)) as Task<Void?>
            }
        }
    }
}
