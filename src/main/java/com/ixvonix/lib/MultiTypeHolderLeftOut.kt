// Left out of the build (build/left-out.txt): members of MultiTypeHolder (an R8-merged class)
// that copy library internals for roles no caller gives it: Firebase Crashlytics' settings URL and
// session marker (internal types of firebase-sessions), Lottie's network fetch and cache
// (internal to Lottie), Firebase encoders' object encoding, a logger and an action of the
// Facebook SDK, and the constructors of those roles (kinds 9, 13, 14, 20, 22, 29 and the session
// store).
package com.ixvonix.lib

import android.content.Context
import android.net.Uri
import android.util.Log
import com.airbnb.lottie.LottieResult
import kotlinx.coroutines.flow.Flow
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.zip.ZipInputStream

/**
 * Holds three untyped slots whose meaning depends on kind, and each method casts the slots to the
 * types its role needs. The secondary constructors fill the slots for one role each: kind 29 takes
 * app info and a settings host, kind 22 a context, a URL and an optional network cache, kind 9 two
 * flows and a function, kind 14 a context with defaults, and kind 0 a session store. A network
 * holder runs downloadAndParse, which hands the open connection to parseResponse. encodeInto reads
 * the slots as encoder maps, and toString walks a linked chain for kind 19. A method called on a
 * holder of another kind fails with ClassCastException at its first cast.
 */
internal class MultiTypeHolderLeftOut(var primary: Any?, var secondary: Any?, var tertiary: Any?, val kind: Int) {
    constructor(
        c: ApplicationInfo2,
        c1: DispatchContext
    ) : this(c, "firebase-settings.crashlytics.com", c1, 29)

    // The body of the constructor MultiTypeHolder(kind): no caller builds kinds 13 and 20.
    init {
        // Runs after the primary constructor has stored its arguments, so kinds 13 and 20
        // overwrite what was passed in; kind 20 leaves tertiary as given.
        when (kind) {
            13 -> {
                this.primary = LinkedHashSet<Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
                this.tertiary = DefaultValues.EMPTY
            }
            20 -> {
                this.primary = InitialState.DEFAULT
                this.secondary = ArrayList<Any?>()
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_LOGGER = com.facebook.internal.M(1)

        @JvmField
        val EMPTY_INSTANCE = IndexedAction(6)

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(holder: MultiTypeHolder): URL {
            val builder = Uri.Builder()

            builder.scheme("https")
                .authority(holder.secondary as String?)
                .appendPath("spi")
                .appendPath("v2")
                .appendPath("platforms")
                .appendPath("android")
                .appendPath("gmp")
            val applicationInfo: ApplicationInfo2 = holder.primary as ApplicationInfo2
            builder.appendPath(applicationInfo.appId).appendPath("settings")
            val androidAppInfo: AndroidApplicationInfo = applicationInfo.androidAppInfo
            builder.appendQueryParameter("build_version", androidAppInfo.appBuildVersion)
                .appendQueryParameter("display_version", androidAppInfo.versionName)
            return URL(builder.build().toString())
        }

        @JvmStatic
        fun persistSessionId(
            store: SessionFileStore,
            s: String?,
            s1: String?
        ) {
            // Nothing is written unless both the session id and its suffix are present.
            if (s != null && s1 != null) {
                try {
                    // The marker is an empty file whose name carries the id; createNewFile returns
                    // false without error when it already exists. An IOException is only logged,
                    // so callers never see it.
                    store.sessionFile(s, "aqs.$s1").createNewFile()
                } catch (e: IOException) {
                    Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e)
                }
            }
        }
    }

    constructor(c: Context, d: String?, s: String?) : this(
        c.applicationContext,
        d,
        null as Any?,
        22
    ) {
        // This body runs after the init block, so primary already holds the application context; a
        // cache is made only when the third argument is non-null.
        tertiary = if (s == null) null else {
            val dn = NetworkCache()
            dn.appContext = (primary as Context).applicationContext
            dn
        }
    }

    constructor(c: Flow<Any?>, c1: Flow<Any?>, d: TriFunction) : this(c, c1, d, 9)

    constructor(store: SessionFileStore) : this(store, null as Any?, null as Any?, 0)

    constructor(context: Context) : this(context.applicationContext, StatusChecks.DEFAULT, GridConfig(), 14)

    @Throws(IOException::class)
    fun encodeInto(obj: Any?, byteArrayOutputStream: ByteArrayOutputStream?) {
        // primary maps each class to its encoder; secondary and tertiary go to the ObjectEncoder
        // as a second map and a fallback.
        val encoders = primary as HashMap<Any?, Any?>
        val objectEncoder = ObjectEncoder(
            byteArrayOutputStream,
            encoders,
            secondary as HashMap<Any?, Any?>,
            tertiary as FallbackEncoder?
        )
        // A null object writes nothing.
        if (obj != null) {
            // Lookup is by exact runtime class, so a subclass of a registered type has no entry
            // and throws EncodingException.
            val encoder: ObjectEncoder? = encoders[obj.javaClass] as Marker6?
            if (encoder == null) {
                throw EncodingException("No encoder for " + obj.javaClass)
            }
            encoder.encode(obj, objectEncoder)
        }
    }

    @Throws(IOException::class)
    fun downloadAndParse(): LottieResult {
        DebugLog.trace()
        val d = secondary as String?
        val inputStream = URL(d).openConnection() as HttpURLConnection
        inputStream.requestMethod = "GET"
        return try {
            inputStream.connect()
            // Any error stream or any code other than 200 counts as failure; for a 404 the message
            // reads "Unable to fetch <url>. Failed with 404" followed by the error body. The early
            // return still passes through finally.
            if (inputStream.errorStream != null || inputStream.responseCode != 200) {
                val readErrorStream: String = readErrorStream(inputStream)
                return LottieResult(
                    IllegalArgumentException(
                        "Unable to fetch " + d + ". Failed with " + inputStream.responseCode + "\n" + readErrorStream
                    )
                )
            }
            val result = parseResponse(inputStream)
            DebugLog.trace()
            result
        } catch (exception: Exception) {
            // Parse and I/O failures inside the try are returned as a failed result rather than
            // thrown.
            LottieResult(exception)
        } finally {
            inputStream.disconnect()
        }
    }

    @Throws(IOException::class)
    fun parseResponse(urlConnection: HttpURLConnection): LottieResult {
        val dVar: LottieResult
        var contentType = urlConnection.contentType
        // A missing content type is treated as JSON.
        if (contentType == null) {
            contentType = "application/json"
        }
        // A substring test, so "application/zip; charset=x" also counts as zip.
        val containsZip = contentType.contains("application/zip")
        val networkCache = tertiary as NetworkCache?
        val d = secondary as String?
        val fileExtension: CacheFileType
        if (containsZip) {
            DebugLog.trace()
            fileExtension = CacheFileType.ZIP
            // Without a cache the stream is parsed straight from the network with no cache key.
            // With one it is first written to a temporary file and parsed from there, keyed by the
            // URL.
            dVar = if (networkCache == null) {
                val zipInputStream = ZipInputStream(urlConnection.inputStream)
                try {
                    CompositionFactory.fromZipStream(zipInputStream, null)
                } finally {
                    IoUtils.closeQuietly(zipInputStream)
                }
            } else {
                val cacheFile = networkCache.writeTempCacheFile(d, urlConnection.inputStream, fileExtension)
                val zipInputStream2 = ZipInputStream(FileInputStream(cacheFile))
                try {
                    CompositionFactory.fromZipStream(zipInputStream2, d)
                } finally {
                    IoUtils.closeQuietly(zipInputStream2)
                }
            }
        } else {
            DebugLog.trace()
            fileExtension = CacheFileType.JSON
            dVar = if (networkCache == null) {
                CompositionFactory.fromJsonStream(urlConnection.inputStream, null)
            } else {
                val cacheFile = networkCache.writeTempCacheFile(d, urlConnection.inputStream, fileExtension)
                CompositionFactory.fromJsonStream(FileInputStream(File(cacheFile.absolutePath)), d)
            }
        }
        // The temporary file is renamed to its final name only after a successful parse; a failed
        // parse leaves it in place.
        if (networkCache != null && dVar.value != null) {
            val i2 = File(
                networkCache.parentDir(),
                NetworkCache.filenameForUrl(d, fileExtension, true)
            )
            val path = i2.absolutePath.replace(".temp", "")
            val file = File(path)
            val renameTo = i2.renameTo(file)
            file.toString()
            DebugLog.trace()
            // A failed rename is only logged, and the parsed result is still returned.
            if (!renameTo) {
                StringBuilder("Unable to rename cache file ${i2.absolutePath} to ${file.absolutePath}.").toString().apply {
                    DebugLog.warn(this)
                }
            }
        }
        return dVar
    }

    // toString of kind 19: Guava's MoreObjects.ToStringHelper over its value holders.
    override fun toString(): String {
        return when (kind) {
            19 -> {
                // Produces the form "Name{a, b}": the name from secondary, then each value,
                // separated by commas.
                val stringBuilder = StringBuilder(32)
                stringBuilder.append(secondary as String?)
                stringBuilder.append('{')
                // primary is a head node whose payload is the first real node; each node's target
                // is the value appended.
                var taskHandler2: TaskHandler2? = (primary as TaskHandler2).payload as TaskHandler2?
                var str = ""
                while (taskHandler2 != null) {
                    val target = taskHandler2.target
                    stringBuilder.append(str)
                    // An array is wrapped in a one-element array so deepToString also handles
                    // nested arrays, then the outer brackets are dropped: int[]{1,2} gives "[[1,
                    // 2]]", and characters 1 up to length-1 give "[1, 2]".
                    if (target != null && target.javaClass.isArray) {
                        val deepToString = Arrays.deepToString(arrayOf<Any?>(target))
                        stringBuilder.append(deepToString, 1, deepToString.length - 1)
                    } else {
                        stringBuilder.append(target)
                    }
                    taskHandler2 = taskHandler2.payload as TaskHandler2?
                    str = ", "
                }
                stringBuilder.append('}').toString()
            }
            else -> super.toString()
        }
    }
}
