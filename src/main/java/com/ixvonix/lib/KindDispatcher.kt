/*
 * KindDispatcher implements many small callback, parser and factory interfaces in one class, and
 * its integer kind changes behaviour only in the Retrofit callbacks, the task continuation and
 * toString. The companion object holds static helpers: drawing a watermark onto a bitmap, setting
 * up Play Billing classes by reflection before asking the Facebook SDK billing wrapper to create
 * its instance, spotting text views that hold sensitive input, and reading shared state from that
 * wrapper. Most companion paths follow one CrashShieldHandler pattern: skip when the target is
 * flagged as crashing, run the access in a try, report any throwable, and fall back to null or
 * false. The shared kindZero instance is the object whose crash state gates each sub-check of
 * isSensitiveTextView.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe
import com.facebook.appevents.codeless.internal.ViewHierarchy
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The kind chosen at construction only changes onFailure, onResponse, then and toString; every
 * other interface method behaves the same for all instances.
 */
class KindDispatcher(val kind: Int) : KeyframesSource, ParseContext, ObjectFactory, TimeProvider, StackTraceTrimmer,
    ComponentFactory<Any>, EnabledCheck, Resettable, ShutdownHandle, Continuation<Any, Any?>, Callback<Any> {

    /**
     * The activity argument is not read; every instance built this way has kind 19, which takes
     * the default branch in onFailure and onResponse and yields null from then.
     */
    constructor(activity: FragmentActivity) : this(19)

    companion object{
        const val DEFAULT_KIND = 0

        // Shared instances for kinds 0 to 5, created once with the companion; kindZero is the
        // receiver whose crash-shield state gates the checks in isSensitiveTextView.
        @JvmField
        val kindZero = KindDispatcher(0)
        @JvmField
        val kindOne = KindDispatcher(1)
        @JvmField
        val kindTwo = KindDispatcher(2)
        @JvmField
        val kindThree = KindDispatcher(3)
        @JvmField
        val kindFour = KindDispatcher(4)
        @JvmField
        val kindFive = KindDispatcher(5)



        // Multiplies the elements left to right in Int arithmetic, so an overflowing product wraps
        // around without error; for example [2, 3, 4] gives 24, and a one-element array returns
        // that element.
        @JvmStatic
        fun product(ints: IntArray): Int {
            // No seed value is used for the fold, so an empty array has nothing to return and
            // throws.
            if (ints.isEmpty()) throw UnsupportedOperationException("Empty array can't be reduced.")

            var result = ints[0]
            for (i in 1..ints.lastIndex) {
                result *= ints[i]
            }

            return result
        }


        @JvmStatic
        fun addWatermark(context: Context, bitmap: Bitmap, position: Int, bitmap1: Bitmap?, flag: Int) {
            var waterMark = bitmap1
            // bit 8 marks the watermark bitmap as not supplied, so the default one is loaded
            if ((flag and 8) != 0) {
                waterMark = BitmapFactory.decodeResource(context.resources, R.drawable.ic_watermark)
            }
            // With bit 8 clear and no bitmap passed there is nothing to draw, so the method
            // returns before any resource is read.
            waterMark?: return
            val width = bitmap.width
            val height = bitmap.height
            try {
                val cs = Canvas(bitmap)
                val value = TypedValue()
                // Ratios are read as float resources and multiplied by the bitmap's width and
                // height, so they act as fractions of the target size.
                context.resources.getValue(R.dimen.water_mark_end_ratio,value,true)
                val endRatioLeft = value.float+0f
                val value1 = TypedValue()
                context.resources.getValue(R.dimen.water_mark_end_ratio,value1,true)
                val endRatioTop = value1.float+0f

                // Position 1 anchors the watermark's bottom-right corner at the end ratio and
                // draws it at its own pixel size; a 1000x800 bitmap, ratio 0.9 and a 100x50 mark
                // give Rect(800, 670, 900, 720).
                if (position == 1) {
                    val rightX = (endRatioLeft * width).toInt()
                    val bottomY = (endRatioTop * height).toInt()
                    cs.drawBitmap(
                        waterMark,
                        null,
                        Rect(rightX - waterMark.width, bottomY - waterMark.height, rightX, bottomY),
                        Paint()
                    )
                } else {
                    // Any other position stretches the watermark into the box between the start
                    // and end ratios, so its drawn size follows the target bitmap rather than the
                    // mark's own dimensions.
                    val value2 = TypedValue()
                    context.resources.getValue(R.dimen.water_mark_start_ratio,value2,true)
                    val startRatioLeft = value2.float+0f

                    val value3 = TypedValue()
                    context.resources.getValue(R.dimen.water_mark_start_ratio,value3,true)
                    val startRatioTop = value3.float+0f

                    cs.drawBitmap(
                        waterMark,
                        null,
                        Rect(
                            (startRatioLeft * width).toInt(),
                            (startRatioTop * height).toInt(),
                            (endRatioLeft * width).toInt(),
                            (endRatioTop * height).toInt()
                        ),
                        Paint()
                    )
                }
            } catch (e: java.lang.Exception) {
                // nextInt(0, 100) returns 0 to 99, so this test always passes and each caught
                // exception is recorded to Crashlytics.
                if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                val msg = "Add water mark exception, "+e.message
                // The message is logged only when DebugFlag.isDebug() is true; otherwise the
                // Crashlytics record is the only trace of the failure.
                if(DebugFlag.isDebug()){
                    Log.e("Rh0", msg)
                }
            }
        }

        @JvmStatic
        fun initBillingReflection(context: Context) {
            // Each access to BillingClientWrapper state uses the same guard: skip when the class
            // is flagged as crashing, otherwise read inside a try, report any throwable and fall
            // back to null.
            val billingInitialized: AtomicBoolean? = if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper::class.java)) {
                try {
                    BillingClientWrapper.initialized
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, BillingClientWrapper::class.java)
                    null
                }
            } else {
                null
            }
            val billingWrapper: BillingClientWrapper?
            if (billingInitialized!!.get()) {
                billingWrapper = if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper::class.java)) {
                    try {
                        BillingClientWrapper.instance
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, BillingClientWrapper::class.java)
                        null
                    }
                } else {
                    null
                }
            } else {
                // The wrapper is stored only if SkuDetailsParams, its Builder and all four builder
                // methods resolve; otherwise the stored instance is left as it was and may be
                // null.
                val paramsClazz = InAppPurchaseUtils.getClass("com.android.billingclient.api.SkuDetailsParams")
                val paramsBuilderClazz = InAppPurchaseUtils.getClass("com.android.billingclient.api.SkuDetailsParams\$Builder")
                if (paramsClazz != null && paramsBuilderClazz != null) {
                    val paramsNewBuilderMethod = InAppPurchaseUtils.getMethod(paramsClazz, "newBuilder")
                    val setTypeMethod = InAppPurchaseUtils.getMethod(paramsBuilderClazz, "setType", String::class.java)
                    val setSkusListMethod = InAppPurchaseUtils.getMethod(paramsBuilderClazz, "setSkusList", List::class.java)
                    val paramsBuildMethod = InAppPurchaseUtils.getMethod(paramsBuilderClazz, "build")
                    if (paramsNewBuilderMethod != null && setTypeMethod != null && setSkusListMethod != null && paramsBuildMethod != null) {
                        val wrapper = BillingClientWrapper(
                            paramsClazz, paramsBuilderClazz, paramsNewBuilderMethod,
                            setTypeMethod, setSkusListMethod, paramsBuildMethod
                        )
                        if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper::class.java)) {
                            try {
                                BillingClientWrapper.instance = wrapper
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, BillingClientWrapper::class.java)
                            }
                        }
                    }
                }
                val initializedFlag: AtomicBoolean? = if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper::class.java)) {
                    try {
                        BillingClientWrapper.initialized
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, BillingClientWrapper::class.java)
                        null
                    }
                } else {
                    null
                }
                // The flag is set even when no wrapper could be built, so later calls do not retry
                // this lookup.
                initializedFlag!!.set(true)
                billingWrapper = if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper::class.java)) {
                    try {
                        BillingClientWrapper.instance
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, BillingClientWrapper::class.java)
                        null
                    }
                } else {
                    null
                }
            }
            // Without a wrapper there is no billingClientClass to use in the querySkuDetailsAsync
            // lookup, so setup stops here.
            billingWrapper?: return
            val className = "com.android.billingclient.api.BillingClient"
            val purchaseClientClazz = "com.android.billingclient.api.Purchase"
            val purchasesResultClazzName = "com.android.billingclient.api.Purchase\$PurchasesResult"
            val skuDetailsClazzName = "com.android.billingclient.api.SkuDetails"
            val purchaseHistoryRecordClazzName = "com.android.billingclient.api.PurchaseHistoryRecord"
            val skuDetailsResponseListenerClazzName = "com.android.billingclient.api.SkuDetailsResponseListener"
            val purchaseHistoryResponseListenerClazzName = "com.android.billingclient.api.PurchaseHistoryResponseListener"

            val billingClazz = InAppPurchaseUtils.getClass(className)
            val purchaseClazz = InAppPurchaseUtils.getClass(purchaseClientClazz)
            val purchasesResultClazz = InAppPurchaseUtils.getClass(purchasesResultClazzName)
            val skuDetailsClazz = InAppPurchaseUtils.getClass(skuDetailsClazzName)
            val purchaseHistoryRecordClazz = InAppPurchaseUtils.getClass(purchaseHistoryRecordClazzName)
            val skuDetailsResponseListenerClazz = InAppPurchaseUtils.getClass(skuDetailsResponseListenerClazzName)
            val purchaseHistoryResponseListenerClazz = InAppPurchaseUtils.getClass(purchaseHistoryResponseListenerClazzName)

            // All seven classes must resolve; the method lookups that follow likewise end the
            // setup if any of them is null.
            if (billingClazz == null || purchasesResultClazz == null || purchaseClazz == null ||
                skuDetailsClazz == null || skuDetailsResponseListenerClazz == null || purchaseHistoryRecordClazz == null ||
                purchaseHistoryResponseListenerClazz == null
            ) {
                return
            }

            val queryPurchaseMethod = InAppPurchaseUtils.getMethod(
                billingClazz, "queryPurchases", String::class.java
            )
            val getPurchasesListMethod = InAppPurchaseUtils.getMethod(
                purchasesResultClazz, "getPurchasesList"
            )
            val getOriginalJsonFromPurchaseMethod = InAppPurchaseUtils.getMethod(
                purchaseClazz,
                "getOriginalJson"
            )
            val getOriginalJsonFromSkuMethod = InAppPurchaseUtils.getMethod(
                skuDetailsClazz,
                "getOriginalJson"
            )
            val getOriginalJsonFromPurchaseHistoryRecordMethod = InAppPurchaseUtils.getMethod(
                purchaseHistoryRecordClazz,
                "getOriginalJson"
            )
            // The parameter type for the querySkuDetailsAsync lookup comes from the wrapper stored
            // in the first stage, so this lookup depends on that stage having succeeded.
            val billingClientClass: Class<*>? = if (!CrashShieldHandler.isObjectCrashing(billingWrapper)) {
                try {
                    billingWrapper.billingClientClass
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, billingWrapper)
                    null
                }
            } else {
                null
            }
            val querySkuDetailsMethod = InAppPurchaseUtils.getMethod(
                billingClazz, "querySkuDetailsAsync", billingClientClass,
                skuDetailsResponseListenerClazz
            )
            val queryPurchaseHistoryMethod = InAppPurchaseUtils.getMethod(
                billingClazz, "queryPurchaseHistoryAsync", String::class.java,
                purchaseHistoryResponseListenerClazz
            )
            if (queryPurchaseMethod == null || getPurchasesListMethod == null ||
                getOriginalJsonFromPurchaseMethod == null ||
                getOriginalJsonFromSkuMethod ==  null || getOriginalJsonFromPurchaseHistoryRecordMethod == null ||
                querySkuDetailsMethod == null || queryPurchaseHistoryMethod == null
            ) return

            // The client is built the way
            // BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()
            // would build it, with each step called by reflection; a null from any step leaves
            // clientBuilder null.
            val builderClass = InAppPurchaseUtils.getClass("com.android.billingclient.api.BillingClient\$Builder")
            val listenerClass= InAppPurchaseUtils.getClass("com.android.billingclient.api.PurchasesUpdatedListener")
            var clientBuilder: Any? = null
            if(builderClass != null && listenerClass != null){
                val newBuilderMethod = InAppPurchaseUtils.getMethod(
                    billingClazz, "newBuilder", Context::class.java
                )
                val enablePendingPurchaseMethod = InAppPurchaseUtils.getMethod(builderClass, "enablePendingPurchases")
                val setListenerMethod = InAppPurchaseUtils.getMethod(builderClass, "setListener", listenerClass)
                val buildMethod = InAppPurchaseUtils.getMethod(builderClass, "build")
                if(newBuilderMethod != null && enablePendingPurchaseMethod != null && setListenerMethod != null && buildMethod != null){
                    val builder = InAppPurchaseUtils.invokeMethod(billingClazz, newBuilderMethod, null, context)
                    if(builder == null){
                        clientBuilder = null
                    }else{
                        // The listener is a dynamic proxy whose handler does nothing and returns
                        // null for every call, so purchase updates sent to it have no effect.
                        val listener = Proxy.newProxyInstance(listenerClass.classLoader, arrayOf(listenerClass), InvocationHandler { _, _, _ -> null })
                        val setListenerBuilder = InAppPurchaseUtils.invokeMethod(builderClass, setListenerMethod, builder, listener)
                        if(setListenerBuilder != null){
                            val enablePendingPurchaseBuilder = InAppPurchaseUtils.invokeMethod(builderClass, enablePendingPurchaseMethod, setListenerBuilder)
                            val buildBuilder = if(enablePendingPurchaseBuilder == null){
                                null
                            }else{
                                InAppPurchaseUtils.invokeMethod(builderClass, buildMethod, enablePendingPurchaseBuilder)
                            }
                            clientBuilder = buildBuilder
                        }else{
                            clientBuilder = null
                        }
                    }
                }else{
                    clientBuilder = null
                }
            }


            // If the builder classes were missing or any builder step returned null, the SDK
            // wrapper is never asked to create an instance.
            clientBuilder?: return

            // The served SDK builds the same wrapper from these classes, keeps it as its instance
            // and starts the billing connection.
            if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapper::class.java)) {
                try {
                    InAppPurchaseBillingClientWrapper.getOrCreateInstance(context)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, InAppPurchaseBillingClientWrapper::class.java)
                }
            }
        }

        @JvmStatic
        fun fromOrdinal(ordinal: Int): PageTab {
            return PageTab.values().getOrNull(ordinal) ?: PageTab.DEFAULT
        }

        // Returns null when the billing wrapper is flagged as crashing or reading the map
        // throws.
        @JvmStatic
        fun getCacheMap() : ConcurrentHashMap<*, *>? {
            var map: ConcurrentHashMap<*, *>? = null
            if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapper::class.java)) {
                try {
                    // A value that is not a ConcurrentHashMap fails this cast; the failure is
                    // caught below like any other throwable, so the caller gets null instead of an
                    // exception.
                    map = InAppPurchaseBillingClientWrapper.skuDetailsMap as ConcurrentHashMap<*, *>
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, InAppPurchaseBillingClientWrapper::class.java)
                }
            }
            return map
        }

        @JvmStatic
        fun isSensitiveTextView(view: View): Boolean {
            // The outer guard is keyed on the class, while each sub-check is keyed on kindZero; if
            // kindZero is flagged as crashing, every sub-check yields false, including the card
            // check, which guards on its own receiver.
            if (CrashShieldHandler.isObjectCrashing(KindDispatcher::class.java)) return false
            try {
                if (view !is TextView) return false
                val checker = kindZero
                val isPassword = if (!CrashShieldHandler.isObjectCrashing(checker)) {
                    try {
                        // inputType values are compared with ==, so a view whose inputType carries
                        // any extra flag bits beyond the compared value does not match.
                        view.inputType == 128 || view.transformationMethod is PasswordTransformationMethod
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, checker)
                        false
                    }
                } else {
                    false
                }
                // The card check is called without a wrapper because isValidCardNumber has its own
                // crash guard and returns false on failure.
                if (isPassword || checker.isValidCardNumber(view)) return true
                // person name
                val isPersonName = if (!CrashShieldHandler.isObjectCrashing(checker)) {
                    try {
                        view.inputType == 96
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, checker)
                        false
                    }
                } else {
                    false
                }
                if (isPersonName) return true
                // postal address
                val isPostalAddress = if (!CrashShieldHandler.isObjectCrashing(checker)) {
                    try {
                        view.inputType == 112
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, checker)
                        false
                    }
                } else {
                    false
                }
                if (isPostalAddress) return true
                // phone number
                val isPhone = if (!CrashShieldHandler.isObjectCrashing(checker)) {
                    try {
                        view.inputType == 3
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, checker)
                        false
                    }
                } else {
                    false
                }
                if (isPhone) return true
                return if (!CrashShieldHandler.isObjectCrashing(checker)) {
                    try {
                        if (view.inputType == 32) {
                            true
                        } else {
                            val text = ViewHierarchy.getTextOfView(view)
                            if (text != null && text.length != 0) {
                                Patterns.EMAIL_ADDRESS.matcher(text).matches()
                            } else {
                                false
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, checker)
                        false
                    }
                } else {
                    false
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, KindDispatcher::class.java)
                return false
            }
        }
        // Returns null when the billing wrapper is flagged as crashing or the read throws.
        @JvmStatic
        fun getFlag() : AtomicBoolean? {
            var flag: AtomicBoolean? = null
            if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapper::class.java)) {
                try {
                    flag = InAppPurchaseBillingClientWrapper.isServiceConnected
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, InAppPurchaseBillingClientWrapper::class.java)
                }
            }
            return flag
        }

    }

    /**
     * Throws for every kind, so any caller that asks this source for an unsupported keyframe gets
     * an IllegalStateException; checkFloat below behaves the same way.
     */
    override fun createUnsupported(): Keyframe<*> {
        throw IllegalStateException("not implemented")
    }

    override fun getDefaultFloat(): Float {
        return 0f
    }

    override fun checkFloat(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    @Throws(IOException::class)
    override fun parse(un: JsonReader, f: Float): Any {
        return Math.round(JsonNameLists.readFloatValue(un) * f)
    }

    override fun isInactive(f: Float): Boolean {
        return false
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun reset() {}


    override fun getTime(): Long = System.currentTimeMillis()

    /**
     * Shortens a stack trace in which a block of frames repeats back to back, as in deep
     * recursion: the first occurrence and up to nine consecutive repeats are kept, and further
     * repeats are dropped. seen maps a frame to the index where it last appeared or began a
     * matched block, and the distance back to that index is taken as the candidate period.
     */
    override fun collapseRepeatedFrames(e: Array<StackTraceElement>): Array<StackTraceElement> {
        val seen = HashMap<StackTraceElement, Int>()
        val out = arrayOfNulls<StackTraceElement>(e.size)
        var j = 0
        var repeat = 1
        var i = 0
        var prev: StackTraceElement?
        while (i < e.size) {
            prev = e[i]
            // A frame seen before suggests a cycle of length fromI = i - id; the block starting at
            // i counts as a repeat only if it fits inside the array and equals the preceding block
            // of that length.
            val id = seen[prev]
            if (id != null) {
                val fromId = id
                val fromI = i - fromId
                if (i + fromI <= e.size) {
                    val hasPattern = (0 until fromI).all { k -> e[fromId + k] == e[i + k] }
                    if (hasPattern) {
                        // repeat counts the blocks already emitted in the current run and starts
                        // at 1, so copies are made while it is 1 through 9; one frame X repeated
                        // 12 times leaves 10 X frames.
                        if (repeat < 10) {
                            System.arraycopy(e, i, out, j, fromI)
                            j += fromI
                            repeat++
                        }
                        // Matched blocks are skipped whole whether or not they were copied, and
                        // only the block's first frame has its index moved forward for the next
                        // comparison.
                        seen[prev] = i
                        i += fromI - 1
                        i++
                        continue
                    }
                }
            }
            // Any frame that does not continue a repeat ends the run, so a later repeat of another
            // block again gets up to nine copies.
            repeat = 1
            out[j] = e[i]
            j++
            seen[e[i]] = i
            i++
        }
        // When nothing was dropped, the input array itself is returned, not a copy; A,B,A,B,A,B
        // keeps all six frames and comes back unchanged.
        return if (j < e.size) {
            @Suppress("UNCHECKED_CAST")
            (out.copyOf(j) as Array<StackTraceElement>)
        } else {
            e
        }
    }

    override fun shutdown() {
    }
    override fun getOne(): Float {
        return 1f
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun create(m: com.google.firebase.components.ComponentContainer): Any {
        // Looks up the Executor registered under the Lightweight qualifier and wraps it as a
        // coroutine dispatcher, so coroutines started on it run on that executor.
        val f = m.get(Qualified.qualified(Lightweight::class.java, Executor::class.java))
        return (f as Executor).asCoroutineDispatcher()
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Kind 13 ignores failures entirely; every other kind only logs, and only when
        // DebugFlag.isDebug() is true.
        when(kind){
            13 ->{

            }
            else -> {
                if(DebugFlag.isDebug()){
                    Log.e("M10", "click like error")
                }
            }
        }

    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when(kind){
            13 ->{

            }
            else -> {
                    // Only status 200 is logged; any other code, including other 2xx codes,
                    // produces no output for any kind.
                    if(response.code() == 200){
                        if(DebugFlag.isDebug()){
                            Log.e("M10", "click like success")
                        }
                    }
            }
        }
    }
    override fun construct(): Map<*,*> {
        // Each call builds a new empty TreeMap, so keys are kept in natural order and must be
        // mutually comparable.
        return TreeMap<Any,Any>()
    }

    /**
     * Runs the Luhn checksum on the view's text after all whitespace is removed: starting from the
     * rightmost digit, every second digit is doubled and, when over 9, reduced to its digit sum
     * (14 becomes 5), and the total must end in 0. For example, 4111 1111 1111 1111 sums to 30 and
     * passes.
     */
    fun isValidCardNumber(creditCard: TextView): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        try {
            val cardNumberWithoutSpaces = ViewHierarchy.getTextOfView(creditCard).replace("\\s".toRegex(), "")

            // Length is checked before the digit scan, so any digit string outside 12 to 19
            // characters fails even if its checksum holds.
            if (cardNumberWithoutSpaces.length !in 12..19) {
                return false
            }

            var isSecond = false
            var sum = 0

            for (i in cardNumberWithoutSpaces.length - 1 downTo 0) {
                // Any remaining non-digit, such as a dash, makes the whole check fail rather than
                // being skipped.
                if (!Character.isDigit(cardNumberWithoutSpaces[i])) {
                    return false
                }
                var digit = cardNumberWithoutSpaces[i].digitToInt()

                if (isSecond) {
                    digit *= 2
                    if (digit > 9) digit = digit % 10 + 1
                }

                sum += digit
                isSecond = !isSecond
            }

            return sum % 10 == 0
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return false
        }
    }

    fun getBInstance(): AppSingleton?{
        // Double-checked creation: the unlocked read avoids locking once an instance exists, and
        // the re-read inside the lock stops two callers on the same dispatcher from each creating
        // one.
        var instance = AppSingleton.instance
        if (instance == null) {
            synchronized(this) {
                instance = AppSingleton.instance
                if (instance == null) {
                    instance = AppSingleton()
                    AppSingleton.instance = instance
                }
            }
        }
        return instance
    }
    fun getZlInstance(): ThemePrefs?{
        // Same double-checked pattern as getBInstance; the new ThemePrefs gets its themeName
        // before it is stored, so it is never stored with that field unset.
        var instance = ThemePrefs.instance
        if (instance == null) {
            synchronized(this) {
                instance = ThemePrefs.instance
                if (instance == null) {
                    val created = ThemePrefs()
                    created.themeName = ""
                    ThemePrefs.instance = created
                    instance = created
                }
            }
        }
        return instance
    }

    override fun then(task: Task<Any>): Any? {
        // Only kind 5 reads the task result and returns a value taken from it, and it throws if
        // the result has another type; every other kind returns null.
        return when(kind){
            5 ->{
                val data = task.result as oL<*>
                return data.a
            }

            else ->{
                null
            }
        }
    }
    override fun toString(): String {
        // Kind 4 returns a fixed class-name string in place of the default identity text; all
        // other kinds use the inherited toString.
        return when (kind) {
            4 -> {
                "coil.request.NullRequestData"
            }

            else -> super.toString()
        }

    }

}
