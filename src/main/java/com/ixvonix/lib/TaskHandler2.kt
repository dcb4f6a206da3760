/*
 * Acts as a many-purpose callback and helper object whose behaviour is chosen by the integer kind
 * set in its constructors, with first and second holding whatever state that kind needs. It
 * implements Retrofit, OkHttp, AppLovin MAX, Play services Task continuation and several app
 * callback interfaces. Each override casts first and second to the types its kind stores, so an
 * instance should only be handed to the callbacks that match its kind. Its roles include building
 * JSON name options, computing Reed-Solomon error correction with a cached list of generators, and
 * lazily reading transport backends from service metadata. It also gates pop-ups through the
 * shared popCount, publishes id sets through LiveData, and relays ad, banner, list and painting
 * screen results.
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
import com.norsalix.art.model.SaveGameBaseData
import com.norsalix.art.model.updateRealFrom
import com.norsalix.art.request.ResultData
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import io.reactivex.CompletableObserver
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One class plays many roles, so the interfaces it implements describe every callback an instance
 * could receive, not the ones a given kind actually supports.
 */
class TaskHandler2 : Callback<Any?>, MaxAdListener, Continuation<Any?, Any?>, okhttp3.Callback, ResultCallback2, DailyBadgeListener,
    ListRefresher, BooleanCallback2 {

    /** 标识当前实例承担的行为 */
    @JvmField
    val kind: Int
    /**
     * first and second hold kind-specific state. Methods cast them without checking, so calling a
     * method meant for another kind throws ClassCastException.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    /** 构造器 */
    constructor(i: Int, o: Any?, o1: Any?) {
        // The general constructor stores both slots as given; the kinds built this way include 0
        // (from jsonEscapedOptions), 2, 11, 12, 15 and 16.
        kind = i
        first = o
        second = o1
    }

    /** 构造器 */
    constructor(i: Int, z: Boolean) {
        // Only kind is set; first and second stay null, so this form suits only methods that read
        // neither slot.
        kind = i
    }

    /** 构造器 */
    constructor(c: ThreadPoolExecutor) {
        // Kind 27 keeps the executor in first and an empty map in second, which then() later
        // removes entries from under this instance's lock.
        kind = 27
        second = ArrayMap<Any, Any>(0)
        this.first = c
    }

    /** 构造器 */
    constructor(i: Int) {
        kind = i
        when (i) {
            // Kind 20 tracks the pop-up entries and a per-instance shown flag that popViews and
            // onPopFinished read and clear.
            20 -> {
                first = ArrayList<PopView>()
                second = PopViewEvent().apply { hasShown = false }
            }
            // Kind 21 is an ordered id set plus the LiveData that addId and removeId publish it
            // through.
            21 -> {
                first = LinkedHashSet<String>()
                second = MutableLiveData<Any>()
            }
            else -> {
                // Any other kind gets two fresh counters starting at zero.
                first = AtomicInteger()
                second = AtomicInteger()
            }
        }
    }

    /** 构造器 */
    constructor(c: GaloisField) {
        // Kind 24 is the error-correction encoder. Its generator cache starts with the constant
        // polynomial 1 at index 0, so generators[d] always holds the generator of degree d.
        kind = 24
        this.first = c
        second = ArrayList<PolynomialBase>()
        (second as ArrayList<PolynomialBase>).add(PolynomialBase(c, intArrayOf(1)))
    }

    /** 构造器 */
    constructor(c: ExecutorService) {
        // Same layout as the ThreadPoolExecutor constructor, but with kind 26.
        kind = 26
        second = ArrayMap<Any, Any>(0)
        this.first = c
    }

    constructor(c: Context) {
        // Kind 5 resolves transport backends. second starts null and is filled with the backend
        // map on the first getBackendFactory call.
        kind = 5
        this.second = null
        this.first = c
    }

    companion object {
        /** Pop-ups showing now (popViews), over all screens. */
        @JvmField
        var popCount = 0

        /** JSON escapes of the ASCII characters (null: copied as is), as a JSON writer quotes strings. */
        private val REPLACEMENT_CHARS: Array<String?> = arrayOfNulls<String>(128).also {
            for (c in 0..0x1f) it[c] = String.format("\\u%04x", c)
            it['"'.code] = "\\\""
            it['\\'.code] = "\\\\"
            it['\t'.code] = "\\t"
            it['\b'.code] = "\\b"
            it['\n'.code] = "\\n"
            it['\r'.code] = "\\r"
            it['\u000c'.code] = "\\f"
        }

        /** 把每个字符串写成带引号并转义的 JSON 字面量, 据此构建 [Options] */
        @JvmStatic
        fun jsonEscapedOptions(vararg ss: String): TaskHandler2 {
            // Each string is written as a quoted, escaped JSON literal into one shared buffer. The
            // result is kind 0, holding a copy of the names in first and the Options in second.
            return try {
                val strings = arrayOfNulls<ByteString>(ss.size)
                val buffer = Buffer()
                var i = 0
                val t = ss.size
                while (i < t) {
                    val s = ss[i]
                    val replacements = REPLACEMENT_CHARS
                    // 34 is the double-quote byte.
                    buffer.writeByte(34)
                    // j marks where the run of characters not yet written begins. Each escape
                    // flushes s[j, k), writes the replacement and moves j past k. For "x\ny", the
                    // newline at k=1 writes "x", then "\n", and sets j=2; the tail "y" is written
                    // after the loop.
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
                        if (j < k) buffer.writeUtf8(s, j, k)
                        buffer.writeUtf8(s2)
                        j = k + 1
                    }
                    if (j < length) buffer.writeUtf8(s, j, length)
                    buffer.writeByte(34)
                    // Drops the opening quote, so each option is the escaped text followed by its
                    // closing quote. For the input a"b, the option's bytes are a\"b".
                    buffer.readByte()
                    strings[i] = buffer.readByteString()
                    i++
                }
                TaskHandler2(0, ss.clone(), Options.of(*strings.requireNoNulls()))
            } catch (e: IOException) {
                // Any IOException from the buffer is rethrown as an AssertionError, so callers
                // never see a checked exception.
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun startActivityForResultTracked(ct: ComponentActivity, intent: Intent?, reqCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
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

    fun removeId(id: String) {

        // Kind 21 only. The LiveData is notified only when the id was actually present, so
        // removing a missing id publishes nothing.
        val ids = first as LinkedHashSet<String>

        // LiveData.setValue must run on the main thread, so removeId and addId must be called
        // there too.
        if (ids.remove(id)) {
            (second as MutableLiveData<Set<String>>).setValue(ids)
        }
    }

    @Throws(RemoteException::class)
    fun sendMessage(code: Int, data: Bundle?, replyTo: Messenger) {

        /** 实例化消息 */
        val msg = Message.obtain()

        msg.what = code
        // arg1 is always 1 here, whatever the code.
        msg.arg1 = 1
        msg.data = data
        // replyTo lets the receiving side answer to the given Messenger. send throws
        // RemoteException if the target process has died.
        msg.replyTo = replyTo
        (first as Messenger).send(msg)
    }

    /** 从 [popViewsContainer] 所在位置起, 让排序后第一个可弹出的条目执行弹出 */
    fun popViews(popViewsContainer: WeakRefHolder2, shouldDismiss: Boolean) {

        // Kind 20 only. Once this instance's event is marked shown, nothing more pops until
        // onPopFinished clears the flag.
        val pop = second as PopViewEvent

        if (pop.hasShown) {
            return
        }

        val dialogs = first as ArrayList<PopView>

        // Entries are matched by their container; only the first match counts, and entries before
        // it are never considered. With entries [A, B, C] and B's container, only B and C are
        // candidates.
        val perspectivePos: Int = dialogs.indexOfFirst { it.popViewsContainer == popViewsContainer }
        if (perspectivePos == -1) return

        // popCount is shared by all instances, so a pop-up open on any screen blocks every other
        // instance.
        if (popCount > 0) return

        // Candidates are sorted by their condition's progress, lowest first. sortedWith is stable,
        // so entries with equal progress keep their list order; the list itself is not reordered.
        val ordered = dialogs.subList(perspectivePos, dialogs.size)
            .sortedWith(compareBy<PopView> { it.popViewCondition.progress })
        for (dialog in ordered) {
            if (dialog.popViewCondition.isComplete) {
                // Only the first complete candidate is taken. It marks this event shown, raises
                // the global count and resets its condition, so that condition has to complete
                // again before the entry can be chosen again.
                pop.hasShown = true
                popCount++
                dialog.popViewCondition.reset()
                break
            }
        }
    }

    fun addId(id: String) {

        val ids = first as LinkedHashSet<String>

        if (ids.add(id)) {
            (second as MutableLiveData<Set<String>>).setValue(ids)
        }
    }

    /** The painting screen's save-and-exit result (kind 12, first the task, second the screen). */
    override fun onToggled(value: Boolean) = onSaveFinished(value)

    fun onSaveFinished(success: Boolean) {
        when (kind) {

            // Kind 12. A failed save is logged and sent to Crashlytics as a non-fatal exception,
            // with the task id, whether the painting facility is null and its render-ready state.
            // Success and failure both go on to clear isSaving, release resources and close the
            // screen.
            12 -> {
                val activity = second as PaintingTaskActivity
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
        }
    }

    /**
     * The painting screen's break-hint ad dialog (first a WeakReference to the screen, second the
     * screen): closing the ad refreshes the hint state and resumes the paint bucket's auto painting.
     */
    override fun onAdClosed() {

        when (kind) {
            // For kind 11 a closed ad needs no follow-up here.
            11 -> return
            else -> {

                val activity = second as PaintingTaskActivity
                activity.refreshHintState()
                activity.paintingViewModel
                // Auto painting resumes only when the bucket is in use and the screen asked to
                // resume. Both conditions must hold, or the bucket stays paused.
                if (BucketChecker.isBucketInUse(activity, false) && activity.resumeAutoPainting) {
                    activity.paintBucket.setAutoPainting(true)
                    activity.startAutoPainting()
                }
            }
        }
    }

    /**
     * The break-hint dialog's watch-ad button: the rewarded hint ad (interstitialAd) or else the
     * double-hint interstitial (doubleHintAd) shows for the hints; with neither loaded, the
     * interstitial loads and the double-hint request (PaintingTaskRunnable past its cases) runs 5 s
     * later.
     */
    override fun onWatchAdClicked() {
        when (kind) {
            11 -> {
                // Kind 11 (the reward ad fragment). The should-show event is logged before loading
                // is checked, so it is recorded on both paths.
                GlobalState.lock.logAdEvent(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false)

                val fragment = first as RewardAdFragment

                if (fragment.rewardAd.isLoaded) {
                    fragment.loadingDialog?.dismissAllowingStateLoss()
                    val activity = second as Activity
                    // AdListenerWrapper kind 8 gets the fragment and activity, so the ad's
                    // lifecycle callbacks can reach both.
                    val listener = AdListenerWrapper(8, fragment, activity)
                    fragment.rewardAd.show(activity, listener)
                } else {
                    // The load starts only while the fragment is still attached to an activity.
                    // Either way the loading view switches to its progress state and the
                    // fragment's countdown timer starts.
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

                // Nothing in this branch runs if the screen behind the weak reference is gone,
                // including the auto-painting resume and the hint refresh. Ad state is read from
                // the referenced screen, while the dialog and ad calls go to the screen held in
                // second.
                val ref = first as WeakReference<PaintingTaskActivity>
                ref.get()?.let { ctx ->

                    val loaded = ctx.interstitialAd.isLoaded
                    val target = second as PaintingTaskActivity

                    // A rewarded ad takes precedence; an interstitial is the fallback, and
                    // showRewardAd receives true only on that path.
                    if (loaded) {

                        target.loadingDialog?.dismissAllowingStateLoss()
                        target.showRewardAd(target.getRewardMultiplier() * HintConfig.hintReward, false, AdTriggerType.BREAK_HINT)
                    } else {
                        val interstitial = ctx.doubleHintAd
                        if (interstitial.isLoaded) {

                            target.loadingDialog?.dismissAllowingStateLoss()
                            target.showRewardAd(target.getRewardMultiplier() * HintConfig.hintReward, true, AdTriggerType.BREAK_HINT)
                        } else {
                            // The timer pauses while the interstitial loads; the loading view
                            // shows until the delayed retry runs.
                            ctx.pauseTimer()
                            interstitial.load(ctx, null)
                            ctx.viewLoading?.let {
                                it.visibility = View.VISIBLE
                            }

                            // With neither ad loaded, the request runs again after 5000 ms.
                            ctx.ivGift.postDelayed(PaintingTaskRunnable(target, 13), 5000L)
                        }
                    }

                    target.paintingViewModel
                    // This resume check runs after whichever ad path was taken, including the path
                    // that only starts a load.
                    if (BucketChecker.isBucketInUse(target, false) && target.resumeAutoPainting) {
                        target.paintBucket.setAutoPainting(true)
                        target.startAutoPainting()
                    }

                    target.refreshHintState()

                }

            }
        }
    }

    /** 减少弹出计数, 归零时清除弹出标记 */
    fun onPopFinished() {
        // The count never drops below zero, so extra calls are harmless. The shown flag of this
        // instance clears only once no pop-up remains open anywhere, which lets popViews choose
        // again.
        if (popCount > 0) popCount--
        if (popCount == 0) {
            val cancelDialog = second as PopViewEvent
            if (cancelDialog.hasShown) cancelDialog.hasShown = false
        }
    }

    /** As onPopFinished (the name its Java callers use). */
    fun decrementLock() = onPopFinished()

    /** 计算 [toEncode] 数据部分的纠错码, 写入其末尾的 [ecBytes] 个位置 */
    fun appendErrorCorrection(ecBytes: Int, toEncode: IntArray) {
        // Needs at least one error-correction slot and at least one data slot. For example, a
        // 10-element array with ecBytes 4 has 6 data values followed by 4 slots that get
        // overwritten.
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        // Kind 24. Missing generators up to degree ecBytes are built and cached, and the cache is
        // reused on later calls. Generator d is generator d-1 multiplied by (x +
        // expTable[d-1+generatorBase]). With base b, g2 = (x + α^b)(x + α^(b+1)).
        val generators = second as ArrayList<PolynomialBase>
        val field = first as GaloisField
        if (ecBytes >= generators.size) {
            var lastGenerator = generators[generators.size - 1]
            for (degree in generators.size..ecBytes) {
                var factor = intArrayOf(1, field.expTable[degree - 1 + field.generatorBase])
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    factor = if (firstNonZero == 2) intArrayOf(0) else factor.copyOfRange(firstNonZero, 2)
                }
                val lastField = lastGenerator.field
                if (lastField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                // Coefficient arrays run from the highest degree down, so index 0 is the leading
                // coefficient, and a leading 0 means the zero polynomial.
                val lastCoefficients = lastGenerator.coefficients
                if (lastCoefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = lastField.zeroPoly
                } else {
                    val product = IntArray(lastCoefficients.size + factor.size - 1)
                    for (i in lastCoefficients.indices) {
                        val coefficient = lastCoefficients[i]
                        for (j in factor.indices) {
                            // Field addition is XOR, so each product term is XOR-ed into its slot.
                            product[i + j] = product[i + j] xor lastField.multiply(coefficient, factor[j])
                        }
                    }
                    lastGenerator = PolynomialBase(lastField, product)
                }
                generators.add(lastGenerator)
            }
        }
        val generator = generators[ecBytes]
        // Only the data part is copied. Leading zeros are then stripped so the array's first value
        // is the leading coefficient, and all-zero data becomes the single coefficient 0.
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
        // Appending ecBytes zero coefficients multiplies the data polynomial by x^ecBytes, which
        // leaves room for the remainder.
        val shifted = IntArray(infoCoefficients.size + ecBytes)
        for (i in infoCoefficients.indices) {
            shifted[i] = field.multiply(infoCoefficients[i], 1)
        }
        var remainder = PolynomialBase(field, shifted)
        if (field != generator.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val generatorCoefficients = generator.coefficients
        if (generatorCoefficients[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val leading = generatorCoefficients[generatorCoefficients.size - 1 - generator.degree()]
        if (leading == 0) {
            throw ArithmeticException()
        }
        // The generator's leading coefficient is inverted through the log and exp tables as
        // expTable[size - 1 - log(leading)], so scale times leading gives the remainder's leading
        // coefficient.
        val inverseLeading = field.expTable[field.size - field.logTable[leading] - 1]
        val zero = field.zeroPoly
        var quotient = zero
        // Polynomial long division: each pass subtracts scale · x^diff · generator, which cancels
        // the remainder's leading term. The loop ends when the remainder's degree drops below the
        // generator's, or when the remainder becomes zero.
        while (remainder.degree() >= generator.degree()) {
            val remainderCoefficients = remainder.coefficients
            if (remainderCoefficients[0] == 0) {
                break
            }
            var degreeDifference = remainder.degree() - generator.degree()
            val scale = field.multiply(remainderCoefficients[remainderCoefficients.size - 1 - remainder.degree()], inverseLeading)
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val generatorField = generator.field
            val term: PolynomialBase = if (scale == 0) {
                generatorField.zeroPoly
            } else {
                val product = IntArray(generatorCoefficients.size + degreeDifference)
                for (i in generatorCoefficients.indices) {
                    product[i] = generatorField.multiply(generatorCoefficients[i], scale)
                }
                PolynomialBase(generatorField, product)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: PolynomialBase = if (scale == 0) {
                zero
            } else {
                degreeDifference++
                val coefficients = IntArray(degreeDifference)
                coefficients[0] = scale
                PolynomialBase(field, coefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        // Only the remainder is used; the quotient is built but not read.
        val remainderCoefficients = arrayOf(quotient, remainder)[1].coefficients
        // A remainder shorter than ecBytes has zero high coefficients that were stripped. They are
        // written back as zeros first: with ecBytes 10 and a remainder of 8 values, two zeros come
        // before the 8 remainder values. The data part of toEncode is never changed.
        val numZeroCoefficients = ecBytes - remainderCoefficients.size
        for (i in 0 until numZeroCoefficients) {
            toEncode[dataBytes + i] = 0
        }
        System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + numZeroCoefficients, remainderCoefficients.size)
    }


    override fun onError2(error: Throwable) {
        // Kinds 15 and 16: the list page stops loading; its list stays as it was.
        (second as DailyQuestController).finishLoading(false)
    }

    /**
     * Kind 2: the user's ID token is stored, so the saved data of the type is fetched for the
     * listener (gift, my works and unlocked tasks come compressed first, the others plainly).
     */
    override fun refresh() {
        // Kind 2. The fetch runs in a new IO scope tied to no lifecycle, so it is not cancelled
        // when the caller goes away.
        val type = first as String
        val listener = second as FetchCallback
        CoroutineScope(Dispatchers.IO).launch(block = FetchSaveDataCoroutine(type, listener, null) as suspend CoroutineScope.() -> Unit)
    }


    override fun then(task: Task<Any?>): Any? {

        // first is the owning handler (kind 26 or 27), whose second is the pending-entry map. The
        // key is removed while holding the owner's monitor, so it runs one at a time with other
        // code that locks the same owner. The task is returned unchanged for the next
        // continuation.
        val owner = first as TaskHandler2
        val key = second as Pair<*, *>
        synchronized(owner) {
            owner.second
                .let { it as ArrayMap<Any?, Any?> }
                .remove(key)

            return task
        }
    }

    fun getBackendFactory(s: String): CctBackendFactory? {
        // Kind 5. The map is built only once: after the first call, second is non-null, even when
        // it is an empty map left by a failed lookup, and the metadata is never read again.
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

                    // Only string values under keys starting with "backend:" count; 8 is that
                    // prefix's length. The value is a comma-separated list of names, and each
                    // trimmed, non-empty name maps to the class name after the prefix. So
                    // "backend:Foo" with the value "a, b" gives a→Foo and b→Foo, and a name listed
                    // under two keys keeps whichever key is read last.
                    for (key in info.keySet()) {
                        val value = info[key]
                        if (value is String && key.startsWith("backend:")) {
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

        // A name not in the map returns null. A listed class is loaded and built through its
        // no-argument constructor.
        val cls: String? = (second as Map<String, String>)[s] as String?
        if (cls == null) {
            return null
        } else {
            try {
                val loadedClass: Class<out CctBackendFactory> =
                    Class.forName(cls).asSubclass(CctBackendFactory::class.java)
                val constructor = loadedClass.getDeclaredConstructor()
                return constructor.newInstance() as CctBackendFactory
            } catch (e: ClassNotFoundException) {
                // Each reflection failure is logged and the method falls through to return null,
                // so callers cannot tell a failure apart from an unknown name.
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

    override fun onPurchaseClicked() {
        when (kind) {
            // Kind 11 opens in-app page 12 through the tracked start, so ad-click detection sees
            // the intent.
            11 -> {
                val activity = second as Activity
                startActivityTracked(activity, AppUtils.createPageIntent(activity, "", 12, null))
            }
            else -> return
        }
    }

    /**
     * The library's banner request (GalleryViewModel.refresh; first the BannerHolder, second the
     * CompletableObserver that publishes its list): it failed, so only the default banner shows.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // The log line is written only when the debug flag is on.
        if (DebugFlag.isEnabled.invoke()) {
            Log.w("FP", "refreshBannerList.onFailure", t)
        }
        val refresher = first as BannerHolder
        // An empty list with true asks the holder for the default banner, and the observer still
        // gets a result.
        refresher.deliverBanners(emptyList<Any>(), second as CompletableObserver, true)
    }


    /** The server's banners: their pictures load ahead (PreloadBannersJob) and the holder gets them. */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // A null body ends here without calling deliverBanners.
        val requestResult = response.body() as ResultData<*>?
        if (requestResult == null) {
            if (DebugFlag.isEnabled.invoke()) {
                Log.d("FP", "Null request response")
            }
            return
        }
        val message = "requestResult.data=${requestResult.data}"
        if (DebugFlag.isEnabled.invoke()) {
            Log.d("FP", message)
        }
        // Banners are delivered only when the response has a list of infos; the preload runs on a
        // separate IO scope, alongside the delivery rather than before it.
        val data = (requestResult.data as BannerInfoList?)?.infos
        val dataText = data.toString()
        if (DebugFlag.isEnabled.invoke()) {
            Log.d("FP", dataText)
        }
        if (data != null) {
            CoroutineScope(Dispatchers.IO).launch(block = PreloadBannersJob(data, null) as suspend CoroutineScope.() -> Unit)
            val listener = second as CompletableObserver
            (first as BannerHolder).deliverBanners(data, listener, false)
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 15. Every brief's collect flag is set to 1 if its id is in the collected set
            // and 0 otherwise, so flags left over from earlier loads are overwritten.
            15 -> {
                val collected = result as CollectResult
                val tasks = first as PagedList<PaintingTaskBrief>
                val iterator = tasks.iterator()
                while (iterator.hasNext()) {
                    val brief = iterator.next()
                    val id = brief.id
                    if (collected.ids.contains(id)) {
                        brief.setCollect(1)
                        continue
                    }
                    brief.setCollect(0)
                }
                // The list page (its grid and where its pictures are opened from) gets the page.
                val fragment = second as DailyQuestController
                val adapter = fragment.mPaintingTaskAdapter
                for (brief in tasks) {
                    brief.updateRealFrom(fragment.getDefaultFrom(), fragment.getTabKey())
                }
                // With no adapter the page is not shown, but loading still finishes.
                adapter?.submitList(tasks)
                fragment.finishLoading(false)
            }
            else -> {
                // Other kinds (16): the same flag marking runs, then only the collected briefs are
                // kept. For example, ids 1, 2 and 3 with 2 collected show only brief 2.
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
                val fragment = second as DailyQuestController
                fragment.mPaintingTaskAdapter?.setItems(list)
                fragment.finishLoading(false)
            }
        }
    }

    /**
     * The callback in second always receives a string: on failure, it is the fallback text held in
     * first.
     */
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        (second as (String) -> Unit)(first as String)
    }

    /**
     * A response's Location header is used when present, for example on a redirect; otherwise the
     * fallback in first is passed on.
     */
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        (second as (String) -> Unit)(response.header("Location") ?: first as String)
    }

}
