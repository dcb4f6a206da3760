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

class TaskHandler2 : Callback<Any?>, yR, MaxAdListener, Yy, Sm0, qe0, F00, e50, e30, E90, co0,
    Continuation<Any?, Any?>, okhttp3.Callback {

    /** 标识当前实例承担的行为 */
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    /** 构造器 */
    constructor(i: Int, o: Any?, o1: Any?) {
        kind = i
        first = o
        second = o1
    }

    /** 构造器 */
    constructor(i: Int, z: Boolean) {
        // z is unused, and first and second stay null.
        kind = i
    }

    /** 构造器 */
    constructor(c: ThreadPoolExecutor) {
        kind = 27
        second = ArrayMap<Any, Any>(0)
        this.first = c
    }

    /** 构造器 */
    constructor(xb: xb0, c: hp0) {
        kind = 29
        this.first = c
        val sdkInt = Build.VERSION.SDK_INT
        // API 28 and above gets TJ(true), API 26 and 27 get SP, and anything below 26, or any
        // level when d.a is set, gets TJ(false).
        second = if (sdkInt >= 26 && !d.a) {
            if (sdkInt != 26 && sdkInt != 27) TJ(true) else SP()
        } else TJ(false)
    }

    /** 构造器 */
    constructor(i: Int) {
        kind = i
        when (i) {
            20 -> {
                first = ArrayList<PopViewsEntry>()
                second = PopViewsState().apply { isPopping = false }
            }
            21 -> {
                first = LinkedHashSet<String>()
                second = MutableLiveData<Any>()
            }
            else -> {
                first = AtomicInteger()
                second = AtomicInteger()
            }
        }
    }

    /** 构造器 */
    constructor(c: Array<Sm0>) {
        kind = 7
        this.first = c
        second = WS(17)
    }

    /** 构造器 */
    constructor(c: ME) {
        // The generator cache starts with degree 0, the constant polynomial 1.
        kind = 24
        this.first = c
        second = ArrayList<NE>()
        (second as ArrayList<NE>).add(NE(c, intArrayOf(1)))
    }

    /** 构造器 */
    constructor(c: ExecutorService) {
        kind = 26
        second = ArrayMap<Any, Any>(0)
        this.first = c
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
        kind = 18
        second = d3
    }

    constructor(c: Context) {
        kind = 5
        this.second = null
        this.first = c
    }

    /** 构造器 */
    constructor(c: ModuleDetailActivity, task: PaintingTaskBrief, manager: FragmentManager) {
        kind = 8
        this.first = c
        second = task
    }

    companion object {

        @JvmStatic
        fun errorResult(
            request: IJ,
            throwable: Throwable
        ): Dw {
            // For RZ failures request.u.l is used if it is non-null; otherwise, and for all other
            // throwables, request.u.k.
            val fallback: Drawable? = if (throwable is RZ) {
                request.u.l ?: request.u.k
            } else {
                request.u.k
            }
            return Dw(fallback, request, throwable)
        }

        /** 把每个字符串写成带引号并转义的 JSON 字面量, 据此构建 [Options] */
        @JvmStatic
        fun optionsOf(vararg ss: String): TaskHandler2 {
            return try {
                val strings = arrayOfNulls<ByteString>(ss.size)
                val buffer = Buffer()
                var i = 0
                val t = ss.size
                while (i < t) {
                    val s = ss[i]
                    // This table is indexed by character code for ASCII; a null entry means the
                    // character is copied unchanged.
                    val replacements = UN.f
                    // Byte 34 is the double quote that opens and closes each JSON string.
                    buffer.writeByte(34)
                    var j = 0
                    val length = s.length
                    for (k in 0 until length) {
                        val charAt = s[k]
                        val s2: String?
                        if (charAt < '\u0080') {
                            s2 = replacements[charAt.code]
                            if (s2 == null) {
                                continue
                            }
                        } else if (charAt == '\u2028') {
                            s2 = "\\u2028"
                        } else if (charAt == '\u2029') {
                            s2 = "\\u2029"
                        } else continue
                        // The unescaped run from j up to k is flushed before each replacement, so
                        // plain characters are copied in runs rather than one by one.
                        if (j < k) buffer.writeUtf8(s, j, k)
                        buffer.writeUtf8(s2)
                        j = k + 1
                    }
                    if (j < length) buffer.writeUtf8(s, j, length)
                    buffer.writeByte(34)
                    // Drops the opening quote. The stored bytes start after it but keep the
                    // closing quote.
                    buffer.readByte()
                    strings[i] = buffer.readByteString()
                    i++
                }
                // The names are cloned, so later writes to the caller's array do not reach this
                // instance.
                TaskHandler2(0, ss.clone(), Options.of(*strings.requireNoNulls()))
            } catch (e: IOException) {
                // The Buffer is in memory, so an IOException is not expected here; it is rethrown
                // as an AssertionError.
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun startActivityForResultTracked(ct: ComponentActivity, intent: Intent?, reqCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            // A null intent is ignored. A non-null one is checked for an ad click before the
            // activity starts.
            if (intent == null) return
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            ct.startActivityForResult(intent, reqCode)
        }

        @JvmStatic
        fun startActivityTracked(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            activity.startActivity(intent)
        }
    }

    private fun skip() {}

    private fun ignore() {}

    fun requestOptions(
        request: IJ,
        size: xl0
    ): a10 {

        /** 生成 [Bitmap.Config] */
        val config = if ((!f60.w(request.d) || request.j) && (second as Mo).b(size)) {
            request.d
        } else Bitmap.Config.ARGB_8888

        val domains =
            if ((first as hp0).e) request.y else 4

        val i = (
                request.k && config != Bitmap.Config.ALPHA_8
                )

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

    fun readPersistedEntry(): U7 {
        val object1: JSONObject
        val stream = ByteArrayOutputStream()
        val bytes = ByteArray(16384)

        // A missing, unreadable or malformed file yields an empty object. The fields then fall
        // back to null, Status 0 and 0 seconds.
        object1 = try {
            FileInputStream(getDataFile()).use { inputStream: FileInputStream ->
                while (true) {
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
        val registrationStatus = jE0.C(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (registrationStatus == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // Expiry comes before creation time here, matching persistEntry, which writes entry.f as
        // the creation time and entry.e as the expiry.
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

    fun removeId(id: String) {

        val ids = first as LinkedHashSet<String>

        if (ids.remove(id)) {
            (second as MutableLiveData<Set<String>>).j(ids)
        }
    }

    @Throws(RemoteException::class)
    fun sendMessage(code: Int, data: Bundle?, replyTo: Messenger) {

        /** 实例化消息 */
        val msg = Message.obtain()

        msg.what = code
        msg.arg1 = 1
        msg.data = data
        msg.replyTo = replyTo
        (first as Messenger).send(msg)
    }

    /** 从 [popViewsContainer] 所在位置起, 让排序后第一个可弹出的条目执行弹出 */
    fun popViews(popViewsContainer: PopViewsContainer, shouldDismiss: Boolean) {

        val pop = second as PopViewsState

        // Only one pop may be in flight per instance. The flag is cleared in onPopFinished once
        // the global count returns to zero.
        if (pop.isPopping) {
            return
        }

        val dialogs = first as ArrayList<PopViewsEntry>

        // Entries registered before this container are never considered; the search starts at its
        // position.
        val perspectivePos: Int = dialogs.indexOfFirst { it.container == popViewsContainer }
        if (perspectivePos == -1) return

        // popCount is global, so a pop running anywhere blocks new pops here.
        if (ViewNavigator.popCount > 0) return

        // The sorted copy leaves the registration order in first untouched.
        val ordered = dialogs.subList(perspectivePos, dialogs.size)
            .sortedWith(k1(14) as Comparator<PopViewsEntry>)
        // Only the first entry that can pop does so; the flag and counter are set before pop() so
        // a re-entrant call returns early.
        for (dialog in ordered) {
            if (dialog.target.canPop()) {
                pop.isPopping = true
                ViewNavigator.popCount++
                dialog.target.pop()
                break
            }
        }
    }

    fun addId(id: String) {

        val ids = first as LinkedHashSet<String>

        if (ids.add(id)) {
            (second as MutableLiveData<Set<String>>).j(ids)
        }
    }

    /** 减少弹出计数, 归零时清除弹出标记 */
    fun onPopFinished() {
        // The guard keeps the count from going negative when this runs more often than pops were
        // started.
        if (ViewNavigator.popCount > 0) ViewNavigator.popCount--
        if (ViewNavigator.popCount == 0) {
            val cancelDialog = second as PopViewsState
            if (cancelDialog.isPopping) cancelDialog.isPopping = false
        }
    }

    /** 计算 [toEncode] 数据部分的纠错码, 写入其末尾的 [ecBytes] 个位置 */
    fun encode(ecBytes: Int, toEncode: IntArray) {
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        // The data length is the array size minus the error-correction length, e.g. 26 entries
        // with ecBytes 10 leave 16 data entries; at least one must remain.
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val generators = second as ArrayList<NE>
        val field = first as ME
        // Generators are cached in second, indexed by degree, starting from the constant 1 seeded
        // by the constructor. Only missing degrees are built, so repeat calls with the same or a
        // smaller ecBytes reuse the cached list.
        if (ecBytes >= generators.size) {
            var lastGenerator = generators[generators.size - 1]
            for (degree in generators.size..ecBytes) {
                // Factor coefficients run from the highest degree down, so [1, c] is x + c. In
                // this field subtraction and addition are both XOR, so x - c equals x + c.
                var factor = intArrayOf(1, field.a[degree - 1 + field.f])
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    factor = if (firstNonZero == 2) intArrayOf(0) else factor.copyOfRange(firstNonZero, 2)
                }
                val lastField = lastGenerator.a
                if (lastField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val lastCoefficients = lastGenerator.b
                // A zero operand makes the product the field's zero polynomial, field.c.
                if (lastCoefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = lastField.c
                } else {
                    val product = IntArray(lastCoefficients.size + factor.size - 1)
                    for (i in lastCoefficients.indices) {
                        val coefficient = lastCoefficients[i]
                        for (j in factor.indices) {
                            // Coefficients of equal degree add by XOR; field.a(x, y) combines two
                            // coefficients into their product term.
                            product[i + j] = product[i + j] xor lastField.a(coefficient, factor[j])
                        }
                    }
                    lastGenerator = NE(lastField, product)
                }
                generators.add(lastGenerator)
            }
        }
        val generator = generators[ecBytes]
        // Only the data part is divided. Leading zeros are stripped so index 0 holds the first
        // nonzero coefficient; all zeros collapse to [0].
        var infoCoefficients = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            infoCoefficients = if (firstNonZero == dataBytes) {
                intArrayOf(0)
            } else infoCoefficients.copyOfRange(firstNonZero, dataBytes)
        }
        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        // The array is ecBytes entries longer than the data, which shifts the data up by ecBytes
        // degrees and leaves the low entries zero for the remainder. Each copied value is combined
        // with 1, so it keeps its value.
        val shifted = IntArray(infoCoefficients.size + ecBytes)
        for (i in infoCoefficients.indices) {
            shifted[i] = field.a(infoCoefficients[i], 1)
        }
        var remainder = NE(field, shifted)
        if (field != generator.a) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val generatorCoefficients = generator.b
        if (generatorCoefficients[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val leading = generatorCoefficients[generatorCoefficients.size - 1 - generator.b()]
        if (leading == 0) {
            throw ArithmeticException()
        }
        // Computed once, before the loop, because the generator stays the same for every division
        // step.
        val inverseLeading = field.a[field.d - field.b[leading] - 1]
        val zero = field.c
        var quotient = zero
        // Long division: each step XORs a scaled, shifted copy of the generator into the
        // remainder. It stops when the remainder becomes zero or ranks below the generator.
        while (remainder.b() >= generator.b()) {
            val remainderCoefficients = remainder.b
            if (remainderCoefficients[0] == 0) {
                break
            }
            var degreeDifference = remainder.b() - generator.b()
            val scale = field.a(remainderCoefficients[remainderCoefficients.size - 1 - remainder.b()], inverseLeading)
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val generatorField = generator.a
            val term: NE = if (scale == 0) {
                generatorField.c
            } else {
                val product = IntArray(generatorCoefficients.size + degreeDifference)
                for (i in generatorCoefficients.indices) {
                    product[i] = generatorField.a(generatorCoefficients[i], scale)
                }
                NE(generatorField, product)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: NE = if (scale == 0) {
                zero
            } else {
                degreeDifference++
                val coefficients = IntArray(degreeDifference)
                coefficients[0] = scale
                NE(field, coefficients)
            }
            quotient = quotient.a(monomial)
            remainder = remainder.a(term)
        }
        // Only the remainder is used; its coefficients become the error-correction entries.
        val remainderCoefficients = arrayOf(quotient, remainder)[1].b
        // The remainder can be shorter than ecBytes when its top coefficients are zero. Leading
        // zeros pad it to exactly ecBytes, e.g. ecBytes 10 and 8 coefficients give 2 zeros
        // followed by the 8 values.
        val numZeroCoefficients = ecBytes - remainderCoefficients.size
        for (i in 0 until numZeroCoefficients) {
            toEncode[dataBytes + i] = 0
        }
        System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + numZeroCoefficients, remainderCoefficients.size)
    }


    override fun onError(error: Throwable) {
        when (kind) {
            15 -> {
                (second as PaintingTaskListFragment).showError(true)
            }
            else -> {
                (second as PaintingTaskListFragment).showError(true)
            }
        }
    }


    override fun isAdReady(rewarded: Boolean): Boolean {

        val activity = first as ModuleDetailActivity

        return if (rewarded) {
            // With ads disabled, a rewarded unlock is never ready.
            if (!AdConfig.disabled) {
                AdUnlockHelper.isAvailable(activity, PaintingTaskListFragment.adScenes)
            } else false
        } else ModuleDetailActivity.canUnlockFree(activity)
    }


    override fun showUnlockAd(rewarded: Boolean) {

        val activity = first as ModuleDetailActivity

        if (rewarded) {
            if (!AdConfig.disabled) {
                AdUnlockHelper.show("unlock", activity, PaintingTaskListFragment.adScenes)
            }
        } else {
            if (!AdConfig.disabled) {
                f60.y(activity, "unlock")
            } else {
                AdUnlockHelper.show("unlock", activity, PaintingTaskListFragment.adScenes)
            }
        }
    }


    override fun openUnlockAll() {

        val task = second as PaintingTaskBrief
        val activity = first as ModuleDetailActivity

        activity.pendingUnlockTask = task

        startActivityForResultTracked(activity, StoreIntents.create(activity, false, null, null, "unlock_all", 56), 104)
    }


    override fun runTask() {

        val info = second as ResultListener

        z4.o(
            bd.b(kotlinx.coroutines.SupervisorJob()),
            uq.c,
            null,
            CR(
                first as String,
                info,
                null
            ),
            2
        )
    }


    override fun onSkipped() {

        ModuleDetailActivity.startPainting(first as ModuleDetailActivity, second as PaintingTaskBrief)
    }

    override fun onCancelled() {

        ModuleDetailActivity.startPainting(first as ModuleDetailActivity, second as PaintingTaskBrief)
    }


    override fun unlockTask(rewarded: Boolean) {

        val info = second as PaintingTaskBrief
        val activity = first as ModuleDetailActivity

        if (rewarded) {
            if (!AdConfig.disabled) {
                activity.unlockByReward(activity, info)
            }
        } else {
            if (!AdConfig.disabled) {
                activity.unlockByInterstitial(activity, info)
            } else {
                activity.unlockByReward(activity, info)
            }
        }
    }


    override fun onSaveFinished(success: Boolean) {
        when (kind) {

            12 -> {
                val activity = second as PaintingTaskActivity
                // A failed save is logged and reported, but the activity still releases resources
                // and finishes.
                if (!success) {
                    val id = (first as PaintingTask).id
                    val facN = activity.paintingFacility
                    val report = "PTA saveAndExit disk save reported failure id=$id facN=${facN == null} fr=${facN?.isReadyToRender()}"
                    PaintingTaskActivity.logMessage(report)
                    FirebaseCrashlytics.getInstance().recordException(RuntimeException(report))
                }
                activity.isSaving = false
                activity.releaseResources()
                activity.finish()
            }
            else -> {
                val prefs = first as PaintingPrefs
                // The work is marked for sync before the callback runs.
                SyncTrigger.markDirtyFor(prefs.owner, "type_my_work")
                (second as SaveCallback).onSaveFinished(success)
            }
        }
    }

    override fun onAdClosed() {

        when (kind) {
            11 -> return
            else -> {

                val activity = second as PaintingTaskActivity
                activity.refreshHintState()
                activity.paintingViewModel
                if (PaintingPrefs.isAutoPaintOn(activity, false) && activity.resumeAutoPainting) {
                    activity.paintBucket.setAutoPainting(true)
                    activity.startAutoPainting()
                }
            }
        }
    }


    override fun onWatchAdClicked() {
        when (kind) {
            11 -> {
                Trackers.adEvents.track(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD)

                val fragment = first as RewardAdFragment

                // A loaded ad is shown right away. Otherwise a load starts, the progress view
                // replaces the content, and the countdown begins.
                if (fragment.rewardAd.isLoaded) {
                    fragment.loadingDialog?.dismissAllowingStateLoss()
                    val activity = second as Activity
                    val listener = L1(8, fragment, activity)
                    fragment.rewardAd.show(activity, listener)
                } else {
                    fragment.activity?.let {
                        fragment.rewardAd.load(it, null)
                    }
                    fragment.loadingDialog?.let {
                        it.progressView?.visibility = View.VISIBLE
                        it.contentView?.visibility = View.GONE
                    }
                    fragment.countDownTimer.start()
                }
            }
            else -> {

                val ref = first as WeakReference<PaintingTaskActivity>
                // If the activity has been collected, nothing happens.
                ref.get()?.let { ctx ->

                    val loaded = ctx.interstitialAd.isLoaded
                    val target = second as PaintingTaskActivity

                    // A rewarded ad takes precedence; an interstitial is the fallback, and
                    // grantHints receives true only on that path.
                    if (loaded) {

                        target.loadingDialog?.dismissAllowingStateLoss()
                        target.showRewardAd(target.getRewardMultiplier() * HintConfig.hintReward, false, AdTriggerType.BREAK_HINT)
                    } else {
                        val interstitial = ctx.doubleHintAd
                        if (interstitial.isLoaded) {

                            target.loadingDialog?.dismissAllowingStateLoss()
                            target.showRewardAd(target.getRewardMultiplier() * HintConfig.hintReward, true, AdTriggerType.BREAK_HINT)
                        } else {
                            ctx.pauseTimer()
                            interstitial.load(ctx, null)
                            ctx.loadingDialog?.let {
                                it.loadingView.visibility = View.VISIBLE
                            }

                            // With neither ad loaded, c20 runs after 5000 ms.
                            ctx.ivGift.postDelayed(c20(target, 13), 5000L)
                        }
                    }

                    target.paintingViewModel
                    if (PaintingPrefs.isAutoPaintOn(target, false) && target.resumeAutoPainting) {
                        target.paintBucket.setAutoPainting(true)
                        target.startAutoPainting()
                    }

                    target.refreshHintState()

                }

            }
        }
    }


    override fun consumeAdTicket(): Boolean {

        val activity = first as ModuleDetailActivity
        val used = activity.adTicketViewModel.useTicket()

        // The task id is recorded as shown only when a ticket was actually used, and preferences
        // are then marked for sync.
        if (used) {

            val id = (second as PaintingTaskBrief).id
            val s = MiscPrefs.getStringSet2(activity, "prefTaskIdSetShownEnterAd")
            s.add(id)
            MiscPrefs.putStringSet(activity, "prefTaskIdSetShownEnterAd", s)
            SyncTrigger.markDirty(activity, "type_shared_preference")
        }

        return used
    }


    override fun then(task: Task<Any?>): Any? {

        // The map in owner.second is shared, so removal locks on owner. The task is returned
        // unchanged, so the chain continues with its result.
        val owner = first as TaskHandler2
        val key = second as Pair<*, *>
        synchronized(owner) {
            owner.second
                .let { it as ArrayMap<Any?, Any?> }
                .remove(key)

            return task
        }
    }


    override fun get(): Any {

        return qW(
            (first as nL).b as Context,
            ((second as Tm).get() as Sm),
        )
    }


    @Throws(IOException::class)
    override fun g(source: D90, size: Int) {

        val offset = second as IntArray
        try {
            // The bytes go into the shared array at offset[0], and the offset then advances by
            // size. The source is closed even when reading throws.
            source.read(first as ByteArray, offset[0], size)
            offset[0] = offset[0] + size
        } finally {
            source.close()
        }
    }


    override fun h(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of up to 1024 frames are returned as they are.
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
        // If the trace still exceeds 1024 frames, the WS fallback is applied.
        return if (trimmed.size > 1024) (second as WS).h(trimmed) else trimmed
    }


    override fun c(key: MemoryCache.Key): VV? {
        val value = (this.second as Db0).get(key) as Cb0?
        return if (value != null) VV(value.a, value.b) else null
    }

    override fun d(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = f60.r(bitmap)
        val strongCache = (this.second as Db0)
        // A bitmap that fits the strong cache's max size is stored there. Larger ones are removed
        // from it, so an older entry under the same key is not returned, and then handed to first.
        if (size <= strongCache.maxSize()) {
            strongCache.put(key, Cb0(bitmap, extras, size))
        } else {
            strongCache.remove(key)
            (first as hA0).b(key, bitmap, extras, size)
        }
    }

    override fun onPurchaseClicked() {
        when (kind) {
            11 -> {
                val activity = second as Activity
                startActivityTracked(activity, ViewNavigator.createIntent(activity, "", 12, null))
            }
            else -> return
        }
    }


    override fun trimMemory(level: Int) {
        val strongCache = (this.second as Db0)
        // At level 40 and above everything is evicted; from 10 to 19 the cache is halved; every
        // other level leaves it as is.
        when {
            level >= 40 -> strongCache.evictAll()
            level in 10 until 20 -> {
                strongCache.trimToSize(strongCache.size() / 2)
            }
        }
    }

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

    fun persistEntry(entry: U7) {
        // JSON and I/O failures are swallowed, so a failed write leaves the previous file in place
        // without telling the caller.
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
            // The JSON is written to a temp file in the same directory and then renamed over the
            // data file, so a reader never sees a half-written file.
            val file = File.createTempFile("PersistedInstallation", "tmp", app.a.filesDir)
            val stream = FileOutputStream(file)
            stream.write(json.toString().toByteArray(Charsets.UTF_8))
            stream.close()
            if (!file.renameTo(getDataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    fun getBackendFactory(s: String): CctBackendFactory? {
        // Metadata is read once and cached in second. An empty map from a failed lookup is cached
        // too, so later calls do not retry.
        if (second == null) {

            val c = first as Context

            val ctx: Map<String, String> = run {
                val info: Bundle? = try {
                    val packageManager = c.packageManager
                    if (packageManager == null) {
                        Log.w("BackendRegistry", "Context has no PackageManager.")
                        null
                    } else {
                        val serviceInfo = packageManager.getServiceInfo(
                            ComponentName(
                                c,
                                TransportBackendDiscovery::class.java
                            ), PackageManager.GET_META_DATA
                        )
                        if (serviceInfo != null) {
                            serviceInfo.metaData
                        } else {
                            Log.w(
                                "BackendRegistry",
                                "TransportBackendDiscovery has no service info."
                            )
                            null
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("BackendRegistry", "Application info not found.")
                    null
                }

                if (info != null) {
                    val map = HashMap<String, String>()

                    for (key in info.keySet()) {
                        val value = info[key]
                        // Each "backend:<class>" key lists names separated by commas. substring(8)
                        // strips the 8-character prefix, so "backend:a.B" with "x, y" maps both x
                        // and y to a.B. A name listed under several keys keeps whichever key is
                        // visited last.
                        if (value is String && key.startsWith("backend:")) {
                            // Trailing empty pieces are dropped, and the pieces are trimmed with
                            // blank ones skipped: "x, ,y," yields x and y.
                            val allMappings = value.split(",".toRegex()).dropLastWhile {
                                it.isEmpty()
                            }.toTypedArray()

                            for (cls in allMappings) {
                                val mapping = cls.trim { it <= ' ' }
                                if (mapping.isNotEmpty()) {
                                    map[mapping] = key.substring(8)
                                }
                            }
                        }
                    }

                    map
                } else {
                    Log.w(
                        "BackendRegistry",
                        "Could not retrieve metadata, returning empty list of transport backends."
                    )

                    emptyMap()
                }
            }

            second = ctx

        }

        val cls: String? = (second as Map<String, String>)[s] as String?
        if (cls == null) {
            return null
        } else {
            try {
                // A class that is not a CctBackendFactory makes asSubclass throw
                // ClassCastException, which the catches below do not handle.
                val loadedClass: Class<out CctBackendFactory> =
                    Class.forName(cls).asSubclass(CctBackendFactory::class.java)
                val constructor = loadedClass.getDeclaredConstructor()
                // A no-argument constructor is needed. If it is missing, inaccessible or throws,
                // the error is logged and null is returned.
                return constructor.newInstance() as CctBackendFactory
            } catch (e: ClassNotFoundException) {
                Log.w("BackendRegistry", "Class $cls is not found.", e)
            } catch (e: IllegalAccessException) {
                Log.w("BackendRegistry", "Could not instantiate $cls.", e as Throwable?)
            } catch (e: InstantiationException) {
                Log.w("BackendRegistry", "Could not instantiate $cls.", e as Throwable?)
            } catch (e: NoSuchMethodException) {
                Log.w("BackendRegistry", "Could not instantiate $cls", e as Throwable?)
            } catch (e: InvocationTargetException) {
                Log.w("BackendRegistry", "Could not instantiate $cls", e as Throwable?)
            }

            return null
        }
    }


    override fun onAdClicked(ad: MaxAd) {
        (first as AdCallback?)?.onAdClicked()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        (first as AdCallback?)?.onAdFailedToLoad(error.toString())
    }

    override fun onAdDisplayed(ad: MaxAd) {
        (first as AdCallback?)?.onAdImpression()
        val interstitialAd = (second as InterstitialAdWrapper).interstitialAd
        if (interstitialAd.activity != null) {
            val unitType = AdUnitType.BANNER
        }
    }

    override fun onAdHidden(ad: MaxAd) {
        (first as AdCallback?)?.onAdClosed()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        (first as AdCallback?)?.onAdFailedToLoad(error.toString())
    }

    override fun onAdLoaded(ad: MaxAd) {
        (first as AdCallback?)?.onAdLoaded(ad)
    }


    override fun onFailure(call: Call<Any?>, t: Throwable) {
        if (RR.a.invoke() as Boolean) {
            Log.w("FP", "refreshBannerList.onFailure", t)
        }
        val refresher = first as BannerRepository
        refresher.deliverBanners(emptyList<Any>(), second as BannerListener, true)
    }


    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val requestResult = response.body() as ResultData?
        if (requestResult == null) {
            if (RR.a.invoke() as Boolean) {
                Log.d("FP", "Null request response")
            }
            return
        }
        val message = "requestResult.data=${requestResult.data}"
        if (RR.a.invoke() as Boolean) {
            Log.d("FP", message)
        }
        val data = (requestResult.data as BannerInfoList?)?.banners
        val dataText = data.toString()
        if (RR.a.invoke() as Boolean) {
            Log.d("FP", dataText)
        }
        // Banners are delivered only when the list is non-null.
        if (data != null) {
            z4.o(
                bd.b(kotlinx.coroutines.SupervisorJob()),
                uq.c,
                null,
                EP(data, null),
                2
            )
            val listener = second as BannerListener
            (first as BannerRepository).deliverBanners(data, listener, false)
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            15 -> {
                val collected = result as CollectResult
                val tasks = first as PagedList<PaintingTaskBrief>
                val iterator = tasks.iterator()
                while (iterator.hasNext()) {
                    val brief = iterator.next()
                    val id = brief.id
                    // Every brief gets a collect flag of 1 if its id was collected and 0
                    // otherwise, so stale flags are overwritten.
                    if (collected.ids.contains(id)) {
                        brief.setCollect(1)
                        continue
                    }
                    brief.setCollect(0)
                }
                val fragment = second as PaintingTaskListFragment
                val adapter = fragment.mPaintingTaskAdapter
                for (brief in tasks) {
                    brief.updateRealFrom(fragment.getRealFromType(), fragment.getRealFromName())
                }
                adapter.submitTasks(tasks)
                if (fragment.mPaintingTaskAdapter.isShowingFirst()) {
                    val firstBrief = tasks.firstOrNull()
                    // The pending id is cleared only when it matches the first item and the
                    // adapter is showing the first item.
                    if (firstBrief?.id == fragment.pendingTaskId) {
                        fragment.pendingTaskId = null
                    }
                }
                fragment.showError(false)
                fragment.contentView?.post(aQ(27, fragment, tasks))
            }
            else -> {
                val collected = result as CollectResult
                val tasks = first as List<PaintingTaskBrief>
                for (brief in tasks) {
                    val id = brief.id
                    if (collected.ids.contains(id)) {
                        brief.setCollect(1)
                        continue
                    }
                    brief.setCollect(0)
                }
                val list = ArrayList<PaintingTaskBrief>()
                for (brief in tasks) {
                    if (brief.isCollect() == 1) {
                        list.add(brief)
                    }
                }
                val fragment = second as PaintingTaskListFragment
                fragment.mPaintingTaskAdapter.setCollectedTasks(list)
                // The collected list is handed to rE after 1000 ms.
                fragment.contentView?.postDelayed(rE(10, fragment, list), 1000L)
                fragment.contentView?.post(y40(fragment, 3))
                fragment.showError(false)
            }
        }
    }

    override fun onFailure(call: okhttp3.Call, e: IOException) {
        (second as l30)(first as String)
    }

    /**
     * The Location header is preferred; without it the string in first is used.
     */
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        (second as l30)(response.header("Location") ?: first as String)
    }

}
