/*
 * Collects app-level helpers behind one class, AppUtils2, whose instances carry a fixed kind
 * number. The companion's static functions log session activate and deactivate events through the
 * Facebook app events SDK. They also build a task dialog and a media adapter, and turn SVG text,
 * line by line, into lists of ContourPath. The instance members implement many interfaces at once;
 * most return constants or do nothing, while kind picks the branch in toString and in the two
 * Retrofit callbacks. Shared state lives outside the class: the logging functions use
 * INSTANCE_DEFAULT, PaintingDatabaseHolder keeps the database singleton, and the callbacks write
 * to GlobalState and HotWords2.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import coil.memory.MemoryCache
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.internal.Logger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Qualified
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.tracing.FirebaseTrace
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.norsalix.art.PaintingApplication
import com.norsalix.art.database.PaintingDataBase
import com.norsalix.art.model.EventReportResult
import com.norsalix.art.model.HotWords
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.request.ResultData
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.EnumMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import com.google.zxing.common.BitMatrix

/**
 * Each instance serves as a small stateless strategy object, and only kind, fixed at construction,
 * changes what it does. In toString, 21 gives the Eagerly name. In onFailure and onResponse, 13
 * selects the event report handling and any other value the hot words handling.
 */
class AppUtils2(val kind: Int) : ComponentFactory<Any>, CoroutineContext.Key<CoroutineContext.Element>, ObjectFactory, SuccessContinuation<Void, Boolean>, WeakBitmapCache, Callback<Any>, RequestFactory, EnabledStateListener, SharingStarted, SessionListener {

    /**
     * Holds the shared instances and the static entry points; the logging functions here reach the
     * instance helpers logClockSkew and getAppSignatureHash through INSTANCE_DEFAULT.
     */
    companion object Deactivate {

        @JvmField
        val INSTANCE_DEFAULT = AppUtils2(0)

        /**
         * Ascending thresholds for bucketing the time between sessions: logDeactivateApp takes the
         * index of the first entry not smaller than the gap. Its loop bound of 19 equals the array
         * length, so a gap above every entry gives bucket 19.
         */
        @JvmField
        val SESSION_QUANTA = longArrayOf(300000, 900000, 1800000, 3600000, 21600000, 43200000, 86400000, 172800000, 259200000, 604800000, 1209600000, 1814400000, 2419200000, 5184000000, 7776000000, 10368000000, 12960000000, 15552000000, 31536000000)

        @JvmField
        val INSTANCE_ONE = AppUtils2(1)

        @JvmField
        val INSTANCE_TWO = AppUtils2(2)

        @JvmField
        val INSTANCE_THREE = AppUtils2(3)

        @Volatile
        @JvmField
        var INSTANCE_SIX = AppUtils2(6)

        /**
         * Builds one deactivate-app event from a finished session record: the interruption count,
         * a time-between-sessions bucket, the launch source and the last event time go into the
         * bundle, and the session length in seconds is sent as the event value.
         */
        @JvmStatic
        fun logDeactivateApp(str: String?, timerRecord: SessionInfo?, str2: String?) {
            // A null record means there is no session to report, so nothing is logged.
            if (CrashShieldHandler.isObjectCrashing(AppUtils2::class.java) || timerRecord == null) {
                return
            }
            try {
                // A missing gap counts as 0; a negative gap is logged as clock skew and clamped to
                // 0, so it falls into bucket 0.
                val l2 = timerRecord.timeBetweenSessions as Long?
                var j = l2 ?: 0L
                val appUtilExt = INSTANCE_DEFAULT
                if (j < 0) {
                    appUtilExt.logClockSkew()
                    j = 0
                }
                val l3 = timerRecord.sessionStartTime as Long?
                val l4 = timerRecord.sessionLastEventTime as Long?
                var l = if (l3 != null && l4 != null) {
                    l4 - l3
                } else {
                    0L
                }
                if (l < 0) {
                    appUtilExt.logClockSkew()
                    l = 0
                }
                val bundle = Bundle()
                bundle.putInt("fb_mobile_app_interruptions", timerRecord.interruptionCount)
                // Locale.ROOT keeps the bucket number in plain ASCII digits whatever the user's
                // locale is.
                val locale = Locale.ROOT
                var quanta = 0
                // Worked case: with j = 1,000,000, the entries 300000 and 900000 are below j and
                // 1800000 is not, so i stops at 2 and the value is "session_quanta_2". A gap of 0
                // gives bucket 0. If the crash shield has disabled this class, the bucket stays 0.
                if (!CrashShieldHandler.isObjectCrashing(AppUtils2::class.java)) {
                    var i = 0
                    try {
                        while (i < 19 && SESSION_QUANTA[i] < j) {
                            i++
                        }
                        quanta = i
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, AppUtils2::class.java)
                    }
                }
                bundle.putString(
                    "fb_mobile_time_between_sessions",
                    String.format(locale, "session_quanta_%d", quanta)
                )
                // A record without a launch source reports "Unclassified".
                val str3 = timerRecord.launchSource?.toString() ?: "Unclassified"
                bundle.putString("fb_mobile_launch_source", str3)
                val l5 = timerRecord.sessionLastEventTime as Long?
                bundle.putLong("_logTime", (l5 ?: 0L) / 1000)
                // A null first argument becomes an empty string, and a null application id falls
                // back to the one configured in the SDK.
                val logger = InternalAppEventsLogger(str.orEmpty(), str2 ?: FacebookSdk.getApplicationId(), null)
                // The event value is the session length in seconds as a double, so 90,500 ms gives
                // 90.5.
                val d = l.toDouble() / 1000L
                // The event is sent only when automatic app event logging is on; an error inside
                // the logger goes to the crash shield for that logger object instead of being
                // rethrown.
                if (FacebookSdk.getAutoLogAppEventsEnabled() && !CrashShieldHandler.isObjectCrashing(logger)) {
                    try {
                        logger.logEventImplicitly("fb_mobile_deactivate_app", d, bundle)
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, logger)
                    }
                }
            } catch (th: Throwable) {
                // Every other error goes to the crash shield, so this function never throws to its
                // caller.
                CrashShieldHandler.handleThrowable(th, AppUtils2::class.java)
            }
        }

        /**
         * Builds a TaskDetailDialog whose arguments always hold the task id under "extra_id". When
         * theme is non-null, its six fields are added under their own keys, so a null theme gives
         * a bundle with only the id.
         */
        @JvmStatic
        fun newTaskFragment(
            theme: PaintingTaskBrief?,
            taskId: String
        ): TaskDetailDialog {
            val fragment = TaskDetailDialog()
            bundleOf("extra_id" to taskId).apply {
                theme?.run {
                    putString(
                        "extra_theme_key",
                        themeKey
                    )
                    putString(
                        "extra_module_key",
                        moduleKey
                    )
                    putString(
                        "extra_theme_name",
                        themeName
                    )
                    putString(
                        "extra_theme_brief",
                        themeBrief
                    )
                    putString(
                        "extra_theme_preivew",
                        themePreview
                    )
                    putString(
                        "daily_date",
                        date
                    )
                }
            }.let {
                fragment.arguments = it
            }
            return fragment
        }

        // Bits of mask pick the defaults: 4 drops the controller, 8 and 0x10 turn on the two flags.
        @JvmStatic
        fun create(
            context: Context,
            id: Int,
            callbackContainer: DailyQuestController?,
            flag: Boolean,
            mask: Int
        ): MediaAdapter {
            // Worked case: mask 0x1C has bits 4, 8 and 0x10 set, so the controller is dropped and
            // both flags are true. Mask 0 keeps the controller and both flags are false. The flag
            // argument is passed on unchanged as the last argument.
            val controller = if ((mask and 4) != 0) null else callbackContainer
            return MediaAdapter(context, id, controller, (mask and 8) != 0, (mask and 0x10) != 0, flag)
        }

        /**
         * Sends the activate-app event with launch source "Unclassified" and the certificate hash.
         * It then flushes queued events unless the flush behaviour is EXPLICIT_ONLY, and that
         * flush runs even when automatic logging is off and no event was sent.
         */
        @JvmStatic
        fun logActivateApp(context: Context, str: String?, str2: String?) {
            if (CrashShieldHandler.isObjectCrashing(AppUtils2::class.java)) {
                return
            }
            try {
                val bundle = Bundle()
                bundle.putString("fb_mobile_launch_source", "Unclassified")
                val appUtilExt = INSTANCE_DEFAULT
                // The instance call computes the hash and caches it in preferences under the
                // current version name.
                bundle.putString("", appUtilExt.getAppSignatureHash(context))
                bundle.putString("fb_mobile_app_cert_hash", com.ixvonix.lib.getAppSignatureHash(context))
                val logger = InternalAppEventsLogger(str.orEmpty(), str2 ?: FacebookSdk.getApplicationId(), null)
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    logger.logEventImplicitly("fb_mobile_activate_app", bundle)
                }
                // Any flush behaviour other than EXPLICIT_ONLY sends queued events now; a failing
                // flush goes to the crash shield instead of aborting the function.
                if (InternalAppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY && !CrashShieldHandler.isObjectCrashing(logger)) {
                    try {
                        logger.flush()
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, logger)
                    }
                }
            } catch (th2: Throwable) {
                CrashShieldHandler.handleThrowable(th2, AppUtils2::class.java)
            }
        }

        /** Reads SVG lines from [file] into [svgValueList]; returns false when reading or parsing fails. */
        @JvmStatic
        fun parseSvgFile(svgValueList: ArrayList<ContourPath>, file: File, move: Boolean): Boolean {
            // The reader is declared outside the try, so the finally block can close it whether
            // parsing ends normally or with an error.
            var bufferedReader: BufferedReader? = null
            try {
                val reader = BufferedReader(FileReader(file))
                bufferedReader = reader
                var readLine: String? = reader.readLine()
                // rootPath holds the document defaults: stroke width and miter 4 and color
                // -16777216 on both paints. The first style found on a non-path line overwrites
                // these defaults once.
                val rootPath = ContourPath()
                val l = rootPath.strokePaint
                val k = rootPath.fillPaint
                k.strokeWidth = 4.0f
                k.strokeMiter = 4.0f
                k.color = -16777216
                l.strokeWidth = 4.0f
                l.strokeMiter = 4.0f
                l.color = -16777216
                rootPath.strokeWidth = 4.0f
                var rootStyled = false
                // stylePath is the style of the current group. Path lines inherit from it when it
                // is set and from rootPath otherwise, and a line containing "</g>" clears it.
                var stylePath: ContourPath? = null

                while (readLine != null) {
                    // Each line is split on '=' with empty pieces dropped, so a piece holds one
                    // attribute's value followed by the next attribute's name. For example, <path
                    // style="s" d="M0 0L1 1"/> gives "<path style", "\"s\" d" and "\"M0 0L1
                    // 1\"/>".
                    val arrayList = ArrayList<String>()

                    for (str in readLine.split('=')) {
                        if (str.length > 0) {
                            arrayList.add(str)
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        // Only the first piece is tested for "path", so a line counts as a path
                        // element only when that word appears before its first '='.
                        if (arrayList[0].contains("path")) {
                            val contourPath2 = ContourPath()
                            val k3 = contourPath2.strokePaint
                            val k4 = contourPath2.fillPaint

                            val contourPath3 = stylePath ?: rootPath
                            var z = false
                            for (index in 1 until arrayList.size) {
                                val str2: String = arrayList[index]
                                // Only the first style value on a path line is applied; once z is
                                // set, a later style piece is skipped.
                                if (!z && arrayList[index - 1].endsWith("style")) {
                                    ContourPath.applyStyle(str2, k4, k3, contourPath2, contourPath3)
                                    z = true
                                } else if (str2.startsWith("\"M")) {
                                    // Path data is the text between the opening quote and the next
                                    // quote searched from index 2; in the example above this
                                    // yields "M0 0L1 1". With no closing quote, indexOf gives -1,
                                    // substring throws, and the whole parse returns false.
                                    val substring = str2.substring(1, str2.indexOf("\"", 2))
                                    contourPath2.path = PathParser(substring).parsePath()
                                } else if (str2.startsWith("\"matrix")) {
                                    // Transform arguments are the text inside the parentheses, so
                                    // "\"matrix(1,0,0,1,5,5)\"" gives "1,0,0,1,5,5".
                                    val substring2 =
                                        str2.substring(str2.indexOf('(') + 1, str2.indexOf(')'))
                                    ContourPath.applyTransform(substring2, contourPath2)
                                }
                            }
                            // A path without its own style still gets one built from an empty
                            // style string and the inherited parent, so each path is styled before
                            // complete runs.
                            if (!z) {
                                ContourPath.applyStyle("", k4, k3, contourPath2, contourPath3)
                            }
                            // move goes to complete unchanged, while parseSvgString always passes
                            // true.
                            contourPath2.complete(move)
                            svgValueList.add(contourPath2)
                        } else if (readLine.contains("style")) {
                            for (index in 1 until arrayList.size) {
                                val str5 = arrayList[index]
                                if (arrayList[index - 1].endsWith("style")) {
                                    if (!rootStyled) {
                                        ContourPath.applyStyle(str5, k, l, rootPath, null)
                                        rootStyled = true
                                    }
                                    // stylePath is created on first need and restyled by each
                                    // later style piece until "</g>" clears it.
                                    if (stylePath == null) stylePath = ContourPath()
                                    ContourPath.applyStyle(str5, stylePath.fillPaint, stylePath.strokePaint, stylePath, rootPath)
                                }
                            }
                        }

                        // The group end is checked after the line is handled, so a path on the
                        // same line as "</g>" still uses the group style.
                        if (readLine.contains("</g>")) {
                            stylePath = null
                        }
                    }
                    readLine = reader.readLine()
                }
                // True only when every line was read. Paths added before a failure stay in
                // svgValueList even when false is returned.
                return true
            } catch (th: Throwable) {
                // nextInt(0, 100) returns 0 to 99, so this test always holds and every failure is
                // recorded.
                if (100 > kotlin.random.Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(th)
                }
            } finally {
                if (bufferedReader != null) {
                    try {
                        // An error while closing is ignored, so it cannot replace the returned
                        // result.
                        bufferedReader.close()
                    } catch (e: IOException) {
                    }
                }
            }
            return false
        }

        /** Parses SVG text line by line into [svgValueList]; returns false when parsing fails. */
        @JvmStatic
        fun parseSvgString(string: String, svgValueList: ArrayList<ContourPath>): Boolean {
            // Applies the same line rules as parseSvgFile to text in memory, always calling
            // complete with true; with no reader to close, a failure only sets success to false.
            var success = true
            try {
                val df = ContourPath()
                val l = df.strokePaint
                val k = df.fillPaint
                k.strokeWidth = 4.0f
                k.strokeMiter = 4.0f
                k.color = -16777216
                l.strokeWidth = 4.0f
                l.strokeMiter = 4.0f
                l.color = -16777216
                df.strokeWidth = 4.0f
                var rootStyled = false
                var stylePath: ContourPath? = null
                // lineSequence splits on \n, \r\n and \r. An empty line yields only empty pieces
                // after the split, so it is skipped.
                for (str2 in string.lineSequence()) {
                    System.nanoTime()
                    System.nanoTime()

                    val arrayList = ArrayList<String>()
                    for (str4 in str2.split('=')) {
                        if (str4.length > 0) {
                            arrayList.add(str4)
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        System.nanoTime()
                        if (arrayList[0].contains("path")) {
                            System.nanoTime()
                            val contourPath2 = ContourPath()
                            val l2 = contourPath2.strokePaint
                            val k2 = contourPath2.fillPaint

                            val df3 = stylePath ?: df
                            var z2 = false

                            var index = 1
                            while (index < arrayList.size) {
                                val attribute = arrayList[index]
                                if (!z2 && arrayList[index - 1].endsWith("style")) {
                                    System.nanoTime()
                                    ContourPath.applyStyle(attribute, k2, l2, contourPath2, df3)
                                    z2 = true
                                } else if (attribute.startsWith("\"M")) {
                                    val end = attribute.indexOf("\"", 2)
                                    System.nanoTime()
                                    val substring = attribute.substring(1, end)
                                    contourPath2.path = PathParser(substring).parsePath()
                                } else if (attribute.startsWith("\"matrix")) {
                                    System.nanoTime()
                                    val substring2 =
                                        attribute.substring(attribute.indexOf('(') + 1, attribute.indexOf(')'))
                                    ContourPath.applyTransform(substring2, contourPath2)
                                }
                                index++
                            }
                            if (!z2) {
                                System.nanoTime()
                                ContourPath.applyStyle("", k2, l2, contourPath2, df3)
                            }
                            System.nanoTime()
                            contourPath2.complete(true)
                            svgValueList.add(contourPath2)
                        } else {
                            System.nanoTime()
                            if (str2.contains("style")) {
                                var index2 = 1
                                while (index2 < arrayList.size) {
                                    val str6 = arrayList[index2]
                                    if (arrayList[index2 - 1].endsWith("style")) {
                                        System.nanoTime()
                                        if (!rootStyled) {
                                            ContourPath.applyStyle(str6, k, l, df, null)
                                            rootStyled = true
                                        }
                                        if (stylePath == null) stylePath = ContourPath()
                                        val k3 = stylePath.fillPaint
                                        val l3 = stylePath.strokePaint

                                        ContourPath.applyStyle(str6, k3, l3, stylePath, df)
                                    }
                                    index2++
                                }
                            }
                        }
                        System.nanoTime()
                        if (str2.contains("</g>")) {
                            stylePath = null
                        }
                    }
                }
            } catch (e: Throwable) {
                if (100 > kotlin.random.Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // Paths added before the failing line remain in svgValueList, although false is
                // returned.
                success = false
            }

            return success
        }
    }

    /**
     * Returns the shared holder if one exists. Otherwise, while locked on this instance, it opens
     * the database, stores it in the holder's static field and creates the holder.
     */
    fun getDatabase(): PaintingDatabaseHolder {
        return PaintingDatabaseHolder.instance
            ?: synchronized(this) {
                PaintingDatabaseHolder.sInstancePaintingDB = PaintingDataBase.getDatabase()
                PaintingDatabaseHolder.instance = PaintingDatabaseHolder()
                PaintingDatabaseHolder.instance as PaintingDatabaseHolder
            }
    }

    /**
     * This bitmap cache stores nothing: set discards its input and get always returns null, so
     * every lookup misses.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, map: Map<*, *>, i: Int) {
    }

    override fun get(key: MemoryCache.Key): BitmapWithExtras? {
        return null
    }

    /**
     * Each call returns a new empty LinkedHashMap, which keeps keys in insertion order.
     */
    override fun construct(): Any {
        return LinkedHashMap<Any?, Any?>()
    }

    /**
     * Emitting START once and then completing means sharing begins at once and is never stopped,
     * which matches the Eagerly strategy that toString names when kind is 21.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        return flowOf(SharingCommand.START)
    }

    override fun onResume() {
    }

    override fun onStateChanged(z: Boolean) {
    }

    override fun trimMemory(level: Int) {
    }

    /**
     * Ignores the finished task and returns an already completed task holding true.
     */
    override fun then(task: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Writes a clock skew message under the APP_EVENTS logging behaviour; any error is handed to
     * the crash shield, and the call is skipped while the shield marks this object as crashing.
     */
    fun logClockSkew() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            Logger.Companion.log(LoggingBehavior.APP_EVENTS, "com.ixvonix.lib.Zi0", "Clock skew detected")
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
        }
    }

    /**
     * Returns the registrar's components in their original order. Each named component is replaced
     * by a copy whose factory runs inside a trace section, and each unnamed one passes through as
     * is.
     */
    fun create(factory: ComponentRegistrar): List<Component<*>> {
        val arrayList = ArrayList<Component<*>>()
        for (component in factory.components as List<Component<Any?>>) {
            var result: Component<*> = component
            val name = component.name
            if (name != null) {
                // Each named component is created inside a trace section of its name.
                val wrapped = ComponentFactory<Any?> { container ->
                    try {
                        FirebaseTrace.pushTrace(name)
                        component.factory.create(container)
                    } finally {
                        // Popping in finally keeps each push matched by a pop even when the
                        // component's factory throws.
                        FirebaseTrace.popTrace()
                    }
                }
                result = component.withFactory(wrapped)
            }
            arrayList.add(result)
        }
        return arrayList
    }

    /**
     * Awaits the token first and then the installation id, each in its own try. An Exception in
     * either is logged and leaves that value as an empty string, so callers get a result with
     * blanks instead of an exception.
     */
    suspend fun getInstallationIds(installations: FirebaseInstallationsApi): InstallationIds {
        var fid = ""
        var token: String
        try {
            // The false argument asks for the current token without forcing a refresh.
            val task = (installations as FirebaseInstallationsApi).getToken(false)
            token = (awaitTask(task) as InstallationTokenResult).token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            token = ""
        }
        try {
            val task = (installations as FirebaseInstallationsApi).getId()
            fid = awaitTask(task) as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        return InstallationIds(fid, token)
    }

    /**
     * Returns a checksum of the app package, cached in preferences per version name. It returns
     * null when the crash shield has disabled this object or when computing the checksum fails.
     */
    fun getAppSignatureHash(context: Context): String? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        var result: String? = null
        try {
            val packageManager = context.packageManager
            // The cache key is the version name as a string, so a null version name becomes
            // "null".
            val key = packageManager.getPackageInfo(context.packageName, 0).versionName + ""
            val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
            val string = sharedPreferences.getString(key, null)
            // A cached value is used only when it is exactly 32 characters long; any other value
            // is recomputed.
            if (string != null && string.length == 32) {
                return string
            }
            // The package checksum is preferred, and if it is null the checksum of the installed
            // APK file at sourceDir is used instead.
            var checksum = ChecksumUtils.getPackageChecksum(context)
            if (checksum == null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
                checksum = ChecksumUtils.getFileChecksum(applicationInfo.sourceDir)
            }
            // The value is saved under the version key, so a new version name after an update
            // forces a fresh computation.
            sharedPreferences.edit().putString(key, checksum).apply()
            result = checksum
        } catch (e: Exception) {
        } catch (th: Throwable) {
            // An Exception returns null with no report, and any other Throwable goes to the crash
            // shield and also returns null.
            CrashShieldHandler.handleThrowable(th, this)
        }
        return result
    }

    /**
     * Moves an int preference from MiscPrefs into the store under the same key, then deletes the
     * old entry. Without the key nothing happens, so calls after the first are no-ops. The write
     * comes before the removal, so if the write throws, the old value is kept.
     */
    suspend fun logAppInstall(context: Context, store: PrefCategory, key: String) {
        if (MiscPrefs.contains2(context, key)) {
            val intV = MiscPrefs.getIntOrZero(context, key)
            context.writePreference(store, key, intV)
            MiscPrefs.remove(context, key)
        }
    }

    /**
     * Same move for a string value, which may be null.
     */
    suspend fun logAppInstallWithId(context: PaintingApplication, store: PrefCategory, key: String) {
        val hasKey: Boolean = MiscPrefs.contains2(context, key)
        if (hasKey) {
            val intV: String? = MiscPrefs.getString2(context, key)
            context.writePreference(store, key, intV)
            MiscPrefs.remove(context, key)
        }
    }

    /**
     * Same move for a string set.
     */
    suspend fun logAppInstallWithSet(context: Context, store: PrefCategory, key: String) {
        val hasKey: Boolean = MiscPrefs.contains2(context, key)
        if (hasKey) {
            val stringSet = MiscPrefs.getStringSet2(context, key)
            context.writePreference(store, key, stringSet)
            MiscPrefs.remove(context, key)
        }
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun toString(): String {
        return when (kind) {
            21 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    /**
     * A new Random is created on each call. nextInt may be negative, but the remainder is zero
     * only for multiples of 15 either way, so about one call in fifteen returns true, whatever z
     * is.
     */
    override fun shouldTrigger(z: Boolean): Boolean {
        return Random().nextInt() % 15 == 0
    }

    override fun create(str: String, barcodeFormat: Int, map: EnumMap<*, *>?): BitMatrix {
        // Formats are numbered from 1 in zxing's order; MultiFormatWriter picks the format's
        // writer and rejects a format that has none.
        val format = BarcodeFormat.values()[DimensionType.ordinalOf(barcodeFormat)]
        return MultiFormatWriter().encode(str, format, 0, 0, map as Map<EncodeHintType, *>?)
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onEnabledChanged(z: Boolean) {
    }

    /**
     * Looks up the Executor registered under the Background qualifier and wraps it as a coroutine
     * dispatcher; each call makes a new dispatcher wrapper.
     */
    override fun create(map: ComponentContainer): Any {
        return (
            map.get(
                Qualified.qualified(
                    Background::class.java, Executor::class.java
                )
            ) as Executor
        ).asCoroutineDispatcher()
    }

    /**
     * Failures are only logged, and only while DebugFlag is on; kind 13 marks the event report
     * upload and every other kind the hot words refresh.
     */
    override fun onFailure(call: Call<Any>, th: Throwable) {
        when (kind) {
            13 -> {
                val sb = "uploadEventReport onFailure $th"
                if (DebugFlag.enabled.invoke() as Boolean) {
                    Log.d("EventReporter", sb)
                }
            }

            else -> {
                if (DebugFlag.enabled.invoke() as Boolean) {
                    Log.w("", "refreshHotWords.onFailure", th)
                }
            }
        }
    }

    /**
     * For kind 13 the response is read as an event report result; for any other kind its body is
     * read as ResultData holding HotWords.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>?) {
        when (kind) {
            13 -> {
                val reportResponse = response!!
                val sb = "uploadEventReport onResponse $reportResponse"
                if (DebugFlag.enabled.invoke() as Boolean) {
                    Log.d("EventReporter", sb)
                }
                val result = reportResponse.body() as EventReportResult?
                if (result != null && result.errorCode == 0) {
                    // The pending report is cleared only on errorCode 0; after any other code or a
                    // missing body it is kept.
                    GlobalState.emptyReport.clear()
                }
            }

            else -> {
                // A null response or a null body is only logged, and the hot words stay as they
                // were.
                val resultData = (if (response != null) response.body() else null) as ResultData<*>?
                if (resultData == null) {
                    if (DebugFlag.enabled.invoke() as Boolean) {
                        Log.d("", "Null request response")
                    }
                } else {
                    val hotWords = resultData.data as HotWords?
                    val sb = "refreshHotWords.data: $hotWords"
                    if (DebugFlag.enabled.invoke() as Boolean) {
                        Log.d("", sb)
                    }
                    // The LiveData is updated only with a non-empty tag list, so an empty reply
                    // keeps the previous words; setValue must run on the main thread.
                    if (hotWords != null && hotWords.hotTags.isNotEmpty()) {
                        HotWords2.hotWordsLiveData.setValue(hotWords.hotTags)
                    }
                }
            }
        }
    }
}
