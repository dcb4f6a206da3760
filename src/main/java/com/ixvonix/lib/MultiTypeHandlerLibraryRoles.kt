/*
 * Packs several roles into one class: type picks the behaviour, and the untyped first and second
 * fields hold that role's state, set by the matching constructor. The serializer lookups cache
 * results per class and per type-argument list, and collect forwards a flow through a collector
 * chosen by type. then, onSuccess and the helper methods serve Crashlytics report sending, marker
 * files and analytics events, and the start of the Firebase Messaging service. The companion keeps
 * one shared MessagingServiceConnection and the wake-lock handling that bindToService uses. The
 * methods cast first and second to their role's types, so each expects an object built by its own
 * constructor.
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
import com.google.firebase.iid.FirebaseInstanceId
import com.norsalix.art.model.BadgeData
import com.norsalix.art.model.BadgeList
import com.norsalix.art.model.GifInfoList
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.request.ResultData
import com.norsalix.art.view.GalleryRecyclerView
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
 * Left out of the build (build/left-out.txt). R8 merged these roles into MultiTypeHandler; they
 * are the first commit's text of library copies that nothing in the app makes: Crashlytics (log
 * store, marker file, analytics listener, report sending after settings), Firebase Messaging and
 * Instance ID (service binding, start, token listeners), kotlinx.serialization's serializer caches
 * and kotlinx flow operators. They use the libraries' internal or obfuscated members, so they
 * can't compile here; they stand here unchanged.
 */
class MultiTypeHandlerLibraryRoles : Callback<Any?>, ParametrizedSerializerLookup, SerializerLookup,
    SuccessContinuation<Any?, Void?>, FlowSource, OnSuccessListener<Any?>, ViewBinding {

    /**
     * Read by collect and then to choose a branch; each secondary constructor fixes it through
     * this(type).
     */
    @JvmField
    var type: Int = 0

    /**
     * Role state whose type varies: a serializer factory, a Context, an ExecutorService, a marker
     * name, a FlowSource and others, depending on type.
     */
    @JvmField
    var first: Any? = null

    /**
     * Paired with first: a cache, log store, executor, callable or flow argument, depending on
     * type.
     */
    @JvmField
    var second: Any? = null

    constructor(type: Int) {
        this.type = type
    }

    /**
     * Type 2 starts with the shared no-op log store in second.
     */
    constructor(fileStore: CrashFileStore) : this(2) {
        first = fileStore
        second = NOOP_LOG_STORE
    }
    /**
     * Type 11: first is the serializer factory and second the per-class cache, built around this
     * object.
     */
    constructor(compute: (KClass<*>) -> KSerializer<*>?) : this(11) {
        first = compute
        second = SerializerClassValue(this)
    }

    /**
     * second becomes a FileLogStore on the session's userlog file only when a session id is given;
     * with null the no-op store stays.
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

    /**
     * Type 1, used by startMessagingService: first is the context and second the executor for the
     * start calls.
     */
    constructor(context: Context) : this(1) {
        first = context
        second = TaskExecutor(0)
    }

    /**
     * Type 12: the two-argument factory plus the per-class cache of type-argument maps read by
     * get(key, types).
     */
    constructor(compute: (KClass<*>, List<*>) -> KSerializer<*>?) : this(12) {
        first = compute
        second = ParametrizedSerializerClassValue()
    }
    /**
     * Type 14: then sends reports on the executor in first, using the callable in second.
     */
    constructor(callable: CrashHandlingCallable, executor: ExecutorService, name: String?) : this(14) {
        second = callable
        first = executor
    }
    companion object {
        /**
         * Created under LOCK on the first bind and shared by every later call, whatever context
         * later calls pass.
         */
        @JvmField
        var serviceConnection: MessagingServiceConnection? = null

        @JvmField
        val LOCK = Any()

        @JvmField
        val NOOP_LOG_STORE = NoopLogStore(16)

        /**
         * Foreground sends are answered at once with a task holding -1; other sends return the
         * connection's send task mapped through ResultCodeContinuation(15).
         */
        @JvmStatic
        fun bindToService(context: Context, intent: Intent, isForegroundBroadcast: Boolean): Task<*> {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Binding to service")
            }
            // Checking and creating inside the lock keeps two concurrent first calls from making
            // two connections.
            val connection = synchronized(LOCK) {
                if (serviceConnection == null) {
                    serviceConnection = MessagingServiceConnection(context)
                }
                serviceConnection!!
            }
            if (isForegroundBroadcast) {
                // Without wake-lock permission the intent is still sent, just with no wake lock
                // held.
                if (EventDispatcher.getInstance().hasWakeLockPermission(context)) {
                    synchronized(WakeLocks.syncObject) {
                        // The wake lock is made once and set reference counted.
                        if (WakeLocks.wakeLock == null) {
                            val wakeLock = WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder")
                            WakeLocks.wakeLock = wakeLock
                            wakeLock.setReferenceCounted(true)
                        }
                        // The extra is read before being set to true, so an intent that already
                        // carries it does not acquire the lock a second time.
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
                // The -1 result is returned without waiting for delivery.
                return Tasks.forResult(-1)
            }
            return connection.sendIntent(intent).continueWith(TaskExecutor(0), ResultCodeContinuation(15))
        }
    }

    /**
     * Two-level cache: an entry per Java class from the class-value cache, then a
     * ConcurrentHashMap keyed by the type-argument list. A throwing factory is stored as
     * Result.failure, so the error is cached as well.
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
            // putIfAbsent keeps whichever result was stored first when two threads compute at
            // once, so all callers end up with the same value.
            val previous = cache.putIfAbsent(types, computed)
            if (previous != null) {
                entry = previous
            }
        }
        return entry
    }

    /**
     * Reads the serializer from the entry that the class-value cache in second holds for the Java
     * class.
     */
    override fun get(key: KClass<*>): KSerializer<*>? {
        val javaClass = key.java
        return ((second as SerializerClassValue).get(javaClass) as CachedSerializer).serializer
    }

    override suspend fun collect(sink: FlowSink) {
        // Types 19, 20 and any other type wrap the sink with second as the extra argument and tags
        // 0, 1 and 4; type 24 wraps the function in second with tag 3.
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
                        // The check is by identity, so an abort raised by any other collector
                        // instance is rethrown.
                        throw e
                    }
                }
            }
            else -> (first as FlowSource).collect(ForwardingCollector(sink, second, 4))
        }
    }

    /**
     * first is the marker's file name and second the file store; createNewFile leaves an existing
     * file as it is, and an IOException is only logged.
     */
    fun createMarker() {
        val name = first as String
        try {
            val fileStore = second as CrashFileStore
            File(fileStore.filesDir, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $name", e)
        }
    }

    fun onMessageTriggered(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: $id, Extras: $extras"
        // Level 2 is Log.VERBOSE; the message string is built even when it is not logged.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        // Events without a name are dropped; a missing params bundle becomes an empty one so the
        // origin check can still run.
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // events tagged "clx" go to the first receiver, all others to the second
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o")) {
                first as EventDispatcher?
            } else {
                second as AppEventListener?
            }
            // If the chosen field is null, the event is skipped.
            receiver?.onEvent(name, params)
        }
    }

    fun startMessagingService(intent: Intent): Task<*> {
        val rawData64 = intent.getStringExtra("gcm.rawData64")
        var isForeground = false
        // The Base64 text is decoded into the byte-array extra rawData and the string extra
        // removed before either path sends the intent.
        if (rawData64 != null) {
            intent.putExtra("rawData", Base64.decode(rawData64, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val atLeastO = PlatformVersion.isAtLeastO()
        val context = first as Context
        // Binding is used only on Android O or later when the app also targets API 26 or higher.
        val targetsO = atLeastO && context.applicationInfo.targetSdkVersion >= 26
        // 0x10000000 is Intent.FLAG_RECEIVER_FOREGROUND.
        if ((intent.flags and 0x10000000) != 0) {
            isForeground = true
        }
        // Example: an app targeting 26 on an O device binds when the flag is clear; the same
        // intent with the flag set, or on an older device, takes the executor path.
        return if (targetsO && !isForeground) {
            bindToService(context, intent, isForeground)
        } else {
            val executor = second as TaskExecutor
            // The callable runs on the executor first, then ServiceStartContinuation gets the
            // foreground flag, context and intent on the same executor.
            Tasks.call(executor, IntentCallable(4, context, intent))
                .continueWithTask(executor, ServiceStartContinuation(isForeground, context, intent))
        }
    }

    /**
     * Listeners are told only when no token is stored in second or the new token differs from it;
     * the same token again notifies nobody.
     */
    override fun onSuccess(result: Any?) {
        val idResult = result as InstanceIdResult
        val instanceId = first as FirebaseInstanceId
        val token = idResult.token
        val stored = second as StoredToken?
        if (stored == null || token != stored.token) {
            @Suppress("UNCHECKED_CAST")
            for (listener in instanceId.h as ArrayList<TokenListener>) {
                listener.target.onNewToken(token)
            }
        }
    }

    override fun then(result: Any?): Task<Void?> {
        return when (type) {
            14 -> {
                // Null settings give an already completed task; otherwise the returned task
                // completes once both the exception-event logging and the report sending have
                // completed.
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
                    // Type 15 works through the callable's owner, whose second is the
                    // CrashController, and resolves reportActionsHandled right after starting the
                    // send, without waiting for sending to finish.
                    val callable = second as SendReportsCallable
                    CrashController.logAppExceptionEvents((callable.owner as MultiTypeHandler).second as CrashController)
                    val owner = callable.owner as MultiTypeHandler
                    (owner.second as CrashController).reportingCoordinator.sendReports(first as ExecutorService, null)
                    (owner.second as CrashController).reportActionsHandled.trySetResult(null)
                    Tasks.forResult(null)
                }
            }
            else -> {
                // Any other type reads the result as a Boolean and submits a SendReportsCallable
                // carrying it to the controller's background worker, returning that task.
                val send = result as Boolean?
                @Suppress("UNCHECKED_CAST")
                (second as CrashController).backgroundWorker.submitTask(SendReportsCallable(0, this, send)) as Task<Void?>
            }
        }
    }
}
