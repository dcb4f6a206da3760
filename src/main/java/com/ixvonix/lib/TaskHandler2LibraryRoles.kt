/*
 * Each instance takes on one library role, fixed by the constructor used and recorded in kind,
 * with first and second holding that role's state. The persisted-entry methods treat second as a
 * VA and keep the lazily created data file in first; c, d and trimMemory use the Db0 in second as
 * a strong cache and hand bitmaps that are too big to the hA0 in first; h trims stack traces with
 * the strategies in first and the WS in second. Every method casts first and second with as, so
 * calling it on an instance built for another role throws instead of returning.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.activity.ComponentActivity
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import coil.memory.MemoryCache
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.ModuleDetailActivity
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.banner.BannerInfoList
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.updateRealFrom
import com.norsalix.art.request.ResultData
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger
import okio.Buffer
import okio.ByteString
import okio.Options
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Left out of the build (build/left-out.txt). R8 merged these roles into TaskHandler2; they are
 * the first commit's text of library copies that no app code constructs or calls: coil's request
 * options, error result and strong memory cache, Firebase installations' persisted entry file,
 * Crashlytics' stack-trace trimming, a dagger provider and an okio source read. They use the
 * libraries' obfuscated members, so they can't compile here; they stand here unchanged.
 */
class TaskHandler2LibraryRoles : Callback<Any?>, yR, MaxAdListener, Yy, Sm0, qe0, F00, e50, e30, E90, co0,
    Continuation<Any?, Any?>, okhttp3.Callback {

    /** 标识当前实例承担的行为 */
    @JvmField
    val kind: Int
    /**
     * Role state; for the VA role it starts null and getDataFile fills it once.
     */
    @JvmField
    var first: Any? = null
    /**
     * Role state, cast back by each method to the type its role expects.
     */
    @JvmField
    var second: Any? = null

    /** 构造器 */
    constructor(xb: xb0, c: hp0) {
        // second depends on the platform: SDK 26 or 27 with d.a false gets SP(), SDK 28 and up
        // with d.a false gets TJ(true), and anything below 26 or with d.a true gets TJ(false).
        kind = 29
        this.first = c
        val sdkInt = Build.VERSION.SDK_INT
        second = if (sdkInt >= 26 && !d.a) {
            if (sdkInt != 26 && sdkInt != 27) TJ(true) else SP()
        } else TJ(false)
    }

    constructor(c: Array<Sm0>) {
        // The WS here is what h falls back to when the first strategy leaves more than 1024
        // frames.
        kind = 7
        this.first = c
        second = WS(17)
    }

    /** 构造器 */
    constructor(c: R80) {
        kind = 19
        this.first = c
        second = Vr.s()
    }

    /** 构造器 */
    constructor(i: Int, c: hA0) {
        kind = 23
        this.first = c
        second = Db0(i, this)
    }

    /** 构造器 */
    constructor(d3: VA) {
        // first stays null so that getDataFile builds the File on first use.
        kind = 18
        second = d3
    }

    companion object {

        @JvmStatic
        fun errorResult(
            request: IJ,
            throwable: Throwable
        ): Dw {
            // For an RZ throwable the drawable is request.u.l, or request.u.k when that is null;
            // any other throwable uses request.u.k, and the result may still be null.
            val fallback: Drawable? = if (throwable is RZ) {
                request.u.l ?: request.u.k
            } else {
                request.u.k
            }
            return Dw(fallback, request, throwable)
        }
    }

    /**
     * config keeps request.d only when the Mo in second accepts size and either f60.w(request.d)
     * is false or request.j is set; every other case falls back to ARGB_8888.
     */
    fun requestOptions(
        request: IJ,
        size: xl0
    ): a10 {

        /** 生成 [Bitmap.Config] */
        val config = if ((!f60.w(request.d) || request.j) && (second as Mo).b(size)) {
            request.d
        } else Bitmap.Config.ARGB_8888

        // request.y is used only while the hp0 in first has e set; otherwise the value is 4.
        val domains =
            if ((first as hp0).e) request.y else 4

        // True only when request.k is set and the chosen config is not ALPHA_8.
        val i = (
                request.k && config != Bitmap.Config.ALPHA_8
                )

        // The fifth argument becomes 2 when either dimension of size equals Ms.c, otherwise
        // request.z.
        return a10(
            request.a,
            config,
            null,
            size,
            if (size.a == Ms.c || size.b == Ms.c) 2 else request.z,
            g.a(request),
            i,
            request.l,
            null,
            request.g,
            request.h,
            request.s,
            request.w,
            request.x,
            domains
        )
    }

    /**
     * A missing or unreadable file or invalid JSON yields an empty object, so strings come back
     * null and numbers 0 instead of throwing.
     */
    fun readPersistedEntry(): U7 {
        val object1: JSONObject
        val stream = ByteArrayOutputStream()
        val bytes = ByteArray(16384)

        object1 = try {
            FileInputStream(getDataFile()).use { inputStream: FileInputStream ->
                while (true) {
                    // read returns -1 at end of file, which ends the loop; each chunk is at most
                    // 16384 bytes.
                    val read: Int = inputStream.read(bytes, 0, 16384)
                    if (read < 0) break else stream.write(bytes, 0, read)
                }

                JSONObject(stream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid: String? = object1.optString("Fid", null)
        val status: Int = object1.optInt("Status", 0)
        val authToken: String? = object1.optString("AuthToken", null)
        val refreshToken: String? = object1.optString("RefreshToken", null)
        val tokenCreationEpochInSecs: Long = object1.optLong("TokenCreationEpochInSecs", 0)
        val expiresInSecs: Long = object1.optLong("ExpiresInSecs", 0)
        val fisError: String? = object1.optString("FisError", null)
        // The stored Status indexes the array from jE0.C(5); a Status outside its bounds throws
        // ArrayIndexOutOfBoundsException and an entry of 0 throws NullPointerException.
        val registrationStatus = jE0.C(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (registrationStatus == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // persistEntry writes entry.e as ExpiresInSecs and entry.f as TokenCreationEpochInSecs, so
        // this argument order and those accessors must stay in step.
        return U7(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError
        )
    }


    /**
     * Each call reads the Context from the nL in first and asks the Tm in second for an Sm.
     */
    override fun get(): Any {

        return qW(
            (first as nL).b as Context,
            ((second as Tm).get() as Sm),
        )
    }


    /**
     * Reads size bytes into the array in first at offset[0], then advances offset[0] by size, so
     * offset 0 with size 10 makes the next call start at 10; source is closed even when read
     * throws, and then the offset stays put.
     */
    @Throws(IOException::class)
    override fun g(source: D90, size: Int) {

        val offset = second as IntArray
        try {
            source.read(first as ByteArray, offset[0], size)
            offset[0] = offset[0] + size
        } finally {
            source.close()
        }
    }


    /**
     * Arrays of up to 1024 frames come back unchanged.
     */
    override fun h(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= 1024) {
            return stackTrace
        }
        val strategies = first as Array<Sm0>
        var trimmed = stackTrace
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.h(stackTrace)
        }
        // If the strategy's result still has more than 1024 frames, the WS in second trims it
        // further.
        return if (trimmed.size > 1024) (second as WS).h(trimmed) else trimmed
    }


    /**
     * A miss returns null; a hit is rewrapped as a VV from the stored entry's a and b.
     */
    override fun c(key: MemoryCache.Key): VV? {
        val value = (this.second as Db0).get(key) as Cb0?
        return if (value != null) VV(value.a, value.b) else null
    }

    /**
     * An entry within the strong cache's maxSize is stored there; a larger one is removed from it
     * and passed with its size to the hA0 in first, so no smaller copy under that key stays
     * behind.
     */
    override fun d(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = f60.r(bitmap)
        val strongCache = (this.second as Db0)
        if (size <= strongCache.maxSize()) {
            strongCache.put(key, Cb0(bitmap, extras, size))
        } else {
            strongCache.remove(key)
            (first as hA0).b(key, bitmap, extras, size)
        }
    }

    /**
     * Levels 40 and up empty the strong cache; levels 10 through 19 halve it, so a size of 301
     * trims to 150; levels such as 5 or 20 through 39 leave it as it is.
     */
    override fun trimMemory(level: Int) {
        val strongCache = (this.second as Db0)
        when {
            level >= 40 -> strongCache.evictAll()
            level in 10 until 20 -> {
                strongCache.trimToSize(strongCache.size() / 2)
            }
        }
    }

    /**
     * The File is built once under this instance's lock, and first is checked again inside it so
     * that callers arriving together share one File named PersistedInstallation.<f()>.json in the
     * app's filesDir.
     */
    fun getDataFile(): File {
        (first as File?) ?: synchronized(this) {
            first ?: run {
                first = File(
                    (second as VA).let {
                        it.a()
                        it.a.filesDir
                    }, "PersistedInstallation.${(second as VA).f()}.json"
                )
            }
        }

        return first as File
    }

    /**
     * Writes the JSON to a temp file in the same filesDir and renames it onto the data file; JSON
     * and IO failures end in the empty catches, so the previous file is left in place.
     */
    fun persistEntry(entry: U7) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.a)
            json.put("Status", jE0.A(entry.b))
            json.put("AuthToken", entry.c)
            json.put("RefreshToken", entry.d)
            json.put("TokenCreationEpochInSecs", entry.f)
            json.put("ExpiresInSecs", entry.e)
            json.put("FisError", entry.g)
            val app = second as VA
            app.a()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.a.filesDir)
            val stream = FileOutputStream(file)
            stream.write(json.toString().toByteArray(Charsets.UTF_8))
            stream.close()
            // A failed rename throws IOException, which the catch below absorbs, leaving the temp
            // file behind.
            if (!file.renameTo(getDataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }
}
