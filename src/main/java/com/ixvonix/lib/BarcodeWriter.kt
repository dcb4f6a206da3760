/*
 * Renders a non-empty string as a one-dimensional barcode of fixed height 200, by asking a
 * subclass for its dark/light module pattern and its default quiet-zone margin, then scaling the
 * pattern horizontally and centring it in a BitMatrix. The companion object holds separate static
 * helpers. Some manage the per-id chunk and meta files of a download in a temp directory and build
 * ranged requests from a Download. Others provide a coroutine delay that looks up a scheduler in
 * the caller's context, hex and JSON formatting, and reads of preferences, manifest metadata and
 * the notification delegation setting.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.tonyodev.fetch2.Download
import java.io.File
import java.io.RandomAccessFile
import java.util.EnumMap
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.google.zxing.common.BitMatrix

abstract class BarcodeWriter : RequestFactory {
    /**
     * Throws IllegalArgumentException on empty contents; a MARGIN hint replaces
     * getDefaultMargin(), and is parsed from its toString(), so a hint that is not an integer
     * string throws NumberFormatException.
     */
    override fun create(contents: String, formatInt: Int, hints: EnumMap<*, *>): BitMatrix {
        if (!contents.isEmpty()) {
            var marginInt: Int
            val modules: BooleanArray
            val marginType = HintType.MARGIN
            marginInt = getDefaultMargin()
            if (hints.containsKey(marginType)) {
                marginInt = hints[marginType]!!.toString().toInt()
            }
            modules = toBarcodeModules(contents)
            val inputWidth = modules.size
            // The margin counts toward codeWidth, and so shrinks the scale factor, but it is not
            // placed explicitly: the leftover width is split evenly by centring. Example: 95
            // modules, margin 10 gives codeWidth 105, outputWidth 200, multiple 1 and leftPadding
            // (200-95)/2 = 52. With 60 modules, codeWidth is 70, multiple 2 and leftPadding 40.
            val codeWidth = inputWidth + marginInt
            val outputWidth = Math.max(200, codeWidth)
            val outputHeight = Math.max(1, 200)

            val multiple = outputWidth / codeWidth
            var leftPadding = (outputWidth - inputWidth * multiple) / 2

            // Each true module becomes one full-height column block `multiple` pixels wide, and
            // false modules stay unset.
            val output = BitMatrix(outputWidth, outputHeight)
            var inputX = 0
            var outputX = leftPadding
            while (inputX < inputWidth) {
                if (modules[inputX]) {
                    output.setRegion(outputX, 0, multiple, outputHeight)
                }

                inputX += 1
                outputX += multiple
            }

            return output
        } else {
            throw IllegalArgumentException("Found empty contents")
        }
    }

    /**
     * Returns one entry per module, with true for a dark bar; its length is the inputWidth used to
     * scale the output.
     */
    abstract fun toBarcodeModules(contents: String): BooleanArray

    /**
     * Used only when the hints carry no MARGIN entry.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    companion object {
        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        /**
         * Writes a value as a long into the meta file of a download piece, if that file exists.
         *
         * @param id       - To trace the download piece
         * @param value    - Value to write
         * @param fileTempDir    - temporary directory
         */
        @JvmStatic
        fun writeMetaLong(id: Int, value: Int, fileTempDir: String) {
            // Creates the meta file and its parent directories if missing, then stores the value
            // as an 8-byte big-endian long at offset 0; every exception is swallowed, so a failed
            // write is silent.
            try {
                val metafilePath = getMetaFilePath(id, fileTempDir)
                val metaFile = File(metafilePath).apply { if (!exists()) { parentFile?.mkdirs(); createNewFile() } }
                if (metaFile.exists()) {
                    val randomAccessFileOfNonReadOnlyMode: RandomAccessFile =
                        RandomAccessFile(metaFile, "rw")
                    try {
                        // Truncating after seeking to 0 leaves exactly the one long in the file,
                        // with no stale bytes from an earlier, longer write.
                        randomAccessFileOfNonReadOnlyMode.seek(0)
                        randomAccessFileOfNonReadOnlyMode.setLength(0)
                        randomAccessFileOfNonReadOnlyMode.writeLong(value.toLong())
                    } catch (e: Exception) {
                    } finally {
                        try {
                            randomAccessFileOfNonReadOnlyMode.close()
                        } catch (e: Exception) {
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }


        @JvmField
        val HEX_DIGITS = "0123456789abcdef".toCharArray()

        @JvmStatic
        fun getDataFilePath(id: Int, line: Int, fileTempDir: String): String {
            return fileTempDir + "/" + id + "." + line + ".data"
        }

        @JvmStatic
        fun getMetaFilePath(id: Int, fileTempDir: String): String {
            return fileTempDir + "/" + id + ".meta.data"
        }

        @JvmStatic
        fun buildRequest(download: Download, requestMethod: String): ConsentConfig {
            // Passing -1 for both ends yields the open range "bytes=0-", which asks for the whole
            // resource.
            return buildRangeRequest(download, -1, -1, requestMethod)
        }

        @JvmStatic
        fun buildGetRequest(download: Download): ConsentConfig {
            return buildRequest(download, "GET")
        }

        @JvmStatic
        fun buildRangeRequest(
            download: Download, rangeFrom: Long, rangeTo: Long = -1L,
            requestMethod: String = "GET"
        ): ConsentConfig {
            // A rangeFrom of -1 becomes 0 and a rangeTo of -1 leaves the end open; for example 100
            // and 199 give "bytes=100-199", and 100 with -1 gives "bytes=100-".
            val rangeStart = if (rangeFrom == -1L) 0L else rangeFrom
            val rangeEndString = if (rangeTo == -1L) "" else rangeTo.toString()
            // The copy means the Range entry overrides any Range the download already carries,
            // without changing download.headers itself.
            val headerMap = download.headers.toMutableMap()
            headerMap["Range"] = "bytes=$rangeStart" + '-' + rangeEndString
            return ConsentConfig(
                download.url, headerMap,
                download.file, Uri.parse(download.file).let { if (it.scheme == null) Uri.fromFile(File(download.file)) else it }, requestMethod,
                download.extras
            )
        }

        @JvmStatic
        fun dispatcherOf(pl: CoroutineContext): DelayedTaskScheduler {
            // Falls back to MainDispatcherHolder.mainDispatcher whenever the context's interceptor
            // is absent or is not a DelayedTaskScheduler.
            val nl = pl[ContinuationInterceptor]
            val br = (nl as? DelayedTaskScheduler?)
            return (br ?: MainDispatcherHolder.mainDispatcher)
        }

        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            // Even a zero delay means the runnable always runs on a later loop pass, including
            // when the caller is already on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0)
        }

        @JvmStatic
        fun interleave(firstStr: String, secondStr: String): String {
            // The first string must be equal in length to the second or one longer; for example
            // "ace" and "bd" give "abcde".
            val differeneInLength: Int = firstStr.length - secondStr.length
            if (differeneInLength > 1 || differeneInLength < 0) {
                throw IllegalArgumentException("Invalid input received")
            }

            val outputStr = StringBuilder(firstStr.length + secondStr.length)
            for (i in firstStr.indices) {
                outputStr.append(firstStr[i])
                if (secondStr.length > i) {
                    outputStr.append(secondStr[i])
                }
            }
            return outputStr.toString()
        }

        // Fills consecutive runs of alternating values into the row and returns the total width written
        @JvmStatic
        fun fillRuns(row: BooleanArray, start: Int, runs: IntArray, first: Boolean): Int {
            var start = start
            var length = 0
            var runLen: Int
            var c = first
            // The row must have room for the sum of runs from start on, or it throws
            // ArrayIndexOutOfBoundsException. Example: runs [2,1], first true, start 0 sets
            // row[0..1] true and row[2] false, and returns 3.
            for (run in runs) {
                runLen = 0
                while (runLen < run) {
                    row[start] = c
                    start++
                    runLen++
                }
                length += run
                c = !c
            }
            return length
        }

        @JvmStatic
        fun toTimeoutNanos(timeout: Duration): Long {
            return when (timeout.isPositive()) {
                // Zero or negative timeouts give 0; for example a positive 1 ns becomes 1,000,000
                // ns.
                true -> (timeout + 999999L.toDuration(DurationUnit.NANOSECONDS)).inWholeNanoseconds
                false -> 0L
            }
        }

        /**
         * 初始化FCM通知代理设置。
         *
         * @param context 上下文
         */
        @JvmStatic
        fun initNotificationDelegation(context: Context) {
            val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
            val KEY_PROXY_NOTIFICATION_INITIALIZED = "proxy_notification_initialized"
            // Once this flag is true in the "com.google.firebase.messaging" prefs, nothing below
            // runs.
            if (sharedPreferences.getBoolean(KEY_PROXY_NOTIFICATION_INITIALIZED, false)) {
                // 已初始化，直接返回
                return
            }
            // Defaults to true; only an explicit manifest meta-data entry changes it, and a
            // NameNotFoundException leaves the default.
            var isFirebaseMessagingNotificationDelegationEnabled = true
            try {
                val applicationContext = context.applicationContext
                val packageManager = applicationContext.packageManager
                if (packageManager != null) {
                    val metaData =
                        packageManager.getApplicationInfo(
                            applicationContext.packageName, PackageManager.GET_META_DATA
                        )
                    if (metaData != null &&
                        metaData.metaData != null &&
                        metaData.metaData.containsKey(
                            "firebase_messaging_notification_delegation_enabled"
                        )
                    ) {
                        isFirebaseMessagingNotificationDelegationEnabled =
                            metaData.metaData.getBoolean(
                                "firebase_messaging_notification_delegation_enabled"
                            )
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            // Below Android Q nothing is delegated. From Q on, NotificationDelegate is built with
            // the flag and a fresh completion source, and run on the calling thread.
            if (!PlatformVersion.isAtLeastQ()) {
                Tasks.forResult(null)
            } else {
                val taskCompletionSource = TaskCompletionSource<Void?>()
                val notificationInfoDelegate = NotificationDelegate(context, isFirebaseMessagingNotificationDelegationEnabled, taskCompletionSource, 5)
                notificationInfoDelegate.run()
                taskCompletionSource.task
            }
        }

        /**
         * 删除指定id的所有分块文件
         *
         * @param id    文件id
         * @param fileTempDir 临时目录
         */
        @JvmStatic
        fun deleteChunkFiles(id: Int, fileTempDir: String) {
            try {
                val chunkFile = File(fileTempDir)
                if (chunkFile.exists()) {
                    // Collects first and deletes afterwards. The "id." prefix removes both data
                    // and meta files, and id 7 does not match "70.1.data"; any error is ignored.
                    val fileArray = chunkFile.listFiles()
                    if (fileArray != null) {
                        val files: MutableList<File> = ArrayList()
                        for (file in fileArray) {
                            val name = file.name
                            if (name.startsWith(id.toString() + ".")) {
                                files.add(file)
                            }
                        }
                        for (file in files) {
                            if (file.exists()) file.delete()
                        }
                    }
                }
            } catch (ignored: java.lang.Exception) {
            }
        }

        @JvmStatic
        fun getIntPref(key: String): Int {
            val defaultPrefs: SharedPreferences = PrefsCache.getDefaultPrefs()
            // Reads through PrefsCache with default 0; the result is cast to Int, so a stored
            // value of another type throws ClassCastException.
            return PrefsCache.getValue(
                key, 0, Int::class.javaObjectType, defaultPrefs
            ) as Int
        }

        @JvmStatic
        fun getMetaDataString(context: Context, key: String): String? {
            val packageManager = context.packageManager
            try {
                val applicationInfo = packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )
                val bundle = applicationInfo.metaData
                // A missing key returns null from getString, and a missing metaData bundle throws
                // here; that is logged and also returns null.
                return bundle.getString(key)
            } catch (e: Exception) {
                Log.d("sugar", "Couldn't find config value: $key")
            }
            return null
        }

        @JvmStatic
        suspend fun delay(timeMillis: Long) {
            // Non-positive delays return at once without suspending. Long.MAX_VALUE suspends until
            // the coroutine is cancelled, because nothing is ever scheduled to resume it.
            if (timeMillis <= 0) return
            return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
                // if timeMillis == Long.MAX_VALUE then just wait forever like awaitCancellation, don't schedule.
                if (timeMillis < Long.MAX_VALUE) {
                    dispatcherOf(cont.context).postAtTime(timeMillis, cont)
                }
            }
        }

        // Hex digits per byte, with a '-' before every group of groupSize bytes except the first
        @JvmStatic
        fun toHexString(groupSize: Int, bytes: ByteArray): String {
            val length = bytes.size
            // Two chars per byte, plus one dash per full group after the first. Example: 5 bytes,
            // groupSize 2 gives 10 + 4/2 = 12 chars, laid out as "xxxx-xxxx-xx"; 0 bytes gives
            // (0-1)/2 = 0, an empty string.
            val chars = CharArray((length shl 1) + (if (groupSize > 0) (length - 1) / groupSize else 0))
            var pos = 0
            for (index in 0 until length) {
                if (groupSize > 0 && index % groupSize == 0 && pos > 0) {
                    chars[pos] = '-'
                    pos++
                }
                val next = pos + 1
                val value = bytes[index].toInt()
                // The byte is sign-extended to Int, so the mask is taken before the shift to keep
                // the index in 0..15; byte -1 gives 15 for both nibbles, "ff".
                chars[pos] = HEX_DIGITS[(value and 0xf0) ushr 4]
                pos += 2
                chars[next] = HEX_DIGITS[value and 0xf]
            }
            return String(chars)
        }

        @JvmStatic
        fun putBoolean(builder: JsonObjectBuilder, key: String, value: Boolean?) {
            // A null Boolean is stored as JsonNull rather than skipped.
            builder.put(key, if (value == null) JsonNull else JsonPrimitive(value))
        }

        @JvmStatic
        fun putString(builder: JsonObjectBuilder, key: String, value: String?) {
            // JsonPrimitive of a null String yields JsonNull, so null values still add the key.
            builder.put(key, JsonPrimitive(value))
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> unwrapResult(state: Any?): Result<T> {
            // Anything that is not a FailedResult is cast unchecked, so a wrong T surfaces only
            // later, as a ClassCastException where the value is used.
            return if (state is FailedResult) Result.failure(state.exception) else Result.success(state as T)
        }
    }
}
