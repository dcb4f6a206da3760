package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import com.airbnb.lottie.model.animatable.AnimatableColorValue
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatablePointValue
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.common.BitMatrix
import com.norsalix.art.activity.HalloweenPromotionActivity
import com.norsalix.art.activity.HideNavigationBarActivity
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import java.io.IOException
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toTimeUnit

object ScreenUtils {


    @JvmStatic
    fun stuffBits(bits: BitVector, numDataBits: Int): BitVector {
        val out = BitVector()
        val bitLength = bits.size
        val max = (1 shl numDataBits) - 2
        var i = 0
        while (i < bitLength) {
            var word = 0
            for (j in 0..<numDataBits) {
                if (i + j >= bitLength || bits.getBit(i + j)) {
                    word = word or (1 shl (numDataBits - 1 - j))
                }
            }
            if ((word and max) == max) {
                out.appendBits(word and max, numDataBits)
                i += numDataBits - 1
            } else if ((word and max) == 0) {
                out.appendBits(word or 1, numDataBits)
                i += numDataBits - 1
            } else {
                out.appendBits(word, numDataBits)
                i += numDataBits
            }
        }
        return out
    }

    fun getWrapperClass(c: Class<*>?): Class<*>? {
        return if (Int::class.java == c) {
            Int::class.javaObjectType
        } else if (Float::class.java == c) {
            Float::class.javaObjectType
        } else if (Byte::class.java == c) {
            Byte::class.javaObjectType
        } else if (Double::class.java == c) {
            Double::class.javaObjectType
        } else if (Long::class.java == c) {
            Long::class.javaObjectType
        } else if (Char::class.java == c) {
            Char::class.javaObjectType
        } else if (Boolean::class.java == c) {
            Boolean::class.javaObjectType
        } else if (Short::class.java == c) {
            Short::class.javaObjectType
        } else if (Void.TYPE == c) {
            Void::class.java
        } else {
            c
        }
    }


    fun putFixedPoint30(buffer: ByteBuffer, d: Double) {
        val f = (d * 1073741824.0).toInt() // 1 << 30
        buffer.put((f and -0x1000000 shr 24).toByte())
        buffer.put((f and 0xff0000 shr 16).toByte())
        buffer.put((f and 0xff00 shr 8).toByte())
        buffer.put((f and 0xff).toByte())
    }

    @JvmStatic
    fun putFixedPoint16(buffer: ByteBuffer, d: Double) {
        val f = (d * 65536.0).toInt() // 1 << 16
        buffer.put((f and -0x1000000 shr 24).toByte())
        buffer.put((f and 0xff0000 shr 16).toByte())
        buffer.put((f and 0xff00 shr 8).toByte())
        buffer.put((f and 0xff).toByte())
    }

    fun putFixedPoint8(buffer: ByteBuffer, d: Double) {
        val f = (d * 256.0).toInt().toShort() // 1 << 8
        buffer.put((f.toInt() and 0xff00 shr 8).toByte())
        buffer.put((f.toInt() and 0xff).toByte())
    }

    @JvmStatic
    fun putUInt16(buffer: ByteBuffer, i: Int) {
        putUInt8(buffer, i and 0xffff shr 8)
        buffer.put((i and 0xff).toByte())
    }

    fun putUInt24(buffer: ByteBuffer, i: Int) {
        putUInt16(buffer, i and 0xffffff shr 8)
        buffer.put((i and 0xff).toByte())
    }

    fun putUInt8(buffer: ByteBuffer, i: Int) {
        buffer.put((i and 0xff).toByte())
    }

    /** Word size in bits of an Aztec symbol by its number of layers. */
    @JvmField
    val SIZES = intArrayOf(4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12)
    val EMPTY_INT_ARRAY = intArrayOf()
    val EMPTY_BYTE_ARRAY = ByteArray(0)
    @JvmStatic
    fun encodeReedSolomon(bits: BitVector, dataCapacity: Int, wordSize: Int): BitVector {
        val numDataWords = bits.size / wordSize
        val field = when (wordSize) {
            4 -> GaloisField.GF_16
            6 -> GaloisField.GF_64
            8 -> GaloisField.GF_256
            10 -> GaloisField.GF_1024
            12 -> GaloisField.GF_4096
            else -> throw IllegalArgumentException("Unsupported word size $wordSize")
        }
        val rs = TaskHandler2(field)
        val numECWords = dataCapacity / wordSize

        val words = IntArray(numECWords)
        val dataSize = bits.size / wordSize
        for (i in 0 until dataSize) {
            var value = 0
            for (j in 0 until wordSize) {
                if (bits.getBit(i * wordSize + j)) {
                    value = value or (1 shl (wordSize - j - 1))
                }
            }
            words[i] = value
        }
        rs.appendErrorCorrection(numECWords - numDataWords, words)

        val numRemainder = dataCapacity % wordSize
        val bitsra = BitVector()
        bitsra.appendBits(0, numRemainder)
        val size = numECWords
        for (k in 0 until size) {
            bitsra.appendBits(words[k], wordSize)
        }
        return bitsra
    }

    @JvmStatic
    fun drawRingPattern(matrix: BitMatrix, center: Int, size: Int) {
        var layer = 0
        while (layer < size) {
            val start = center - layer
            run {
                var k = start
                while (k <= center + layer) {
                    run {
                        matrix.set(k, start)
                        matrix.set(k, center + layer)
                        matrix.set(start, k)
                        matrix.set(center + layer, k)
                        ++k
                    }
                }
            }
            layer += 2
        }
        matrix.set(center - size, center - size)
        matrix.set(center - size + 1, center - size)
        matrix.set(center - size, center - size + 1)
        matrix.set(center + size, center - size)
        matrix.set(center + size, center - size + 1)
        matrix.set(center + size, center + size - 1)
    }

    fun attachSegment(output: SegmentSource,
    new: Int,
    segment: Segment?): Segment {
        if (segment != null) output.completeWrite()
        return output.prepareWrite(new)
    }

    fun parseQueryParams(input: String): LinkedHashMap<String, String>? {
        val params = LinkedHashMap<String, String>()
        val parts = input.split("&".toRegex()).dropLastWhile { it.isEmpty() }
        try {
            for (part in parts) {
                val separatorIndex = part.indexOf('=')
                if (separatorIndex <= 0 && separatorIndex >= part.length - 1) {
                    return null
                }
                val key = Uri.decode(part.substring(0, separatorIndex))
                val value = Uri.decode(part.substring(separatorIndex + 1))
                params[key] = value
            }
            return params
        } catch (e: Exception) {
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return null
        }
    }


    fun getCountryCode(): String {
        val token = ConfigHolder.token
        if (token != null && !token.isBlank()) {
            return token
        }
        val values = Locale.getDefault().country
        return if (values != null && !values.isBlank()) {
            values
        } else ""
    }

    @Suppress("UNCHECKED_CAST")
    fun runUndispatched(receiver: BaseExceptionFilter, param: BaseExceptionFilter, block: Function2<*, *, *>): Any? {
        val result = try {
            (block as Function2<BaseExceptionFilter, BaseExceptionFilter, Any?>).invoke(param, receiver)
        } catch (e: Throwable) {
            FailedState(e, false)
        }
        var state: Any? = COROUTINE_SUSPENDED
        if (result !== COROUTINE_SUSPENDED) {
            val r: Any? = receiver.makeCompletingOnce(result)
            if (r !== CoroutineSupport.COMPLETING_WAITING_CHILDREN) {
                if (r is FailedState) {
                    throw r.cause
                }
                state = CoroutineSupport.unboxState(r)
            }
        }
        return state
    }

    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> {
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    29
                } else {
                    28
                }
            }

            else -> -1
        }
    }

    fun asExecutor(dispatcher: CoroutineDispatcherBase): Executor {
        val impl = dispatcher as? BaseExecutorStore
        return impl?.getExecutor() ?: DispatcherBackedExecutor(dispatcher)
    }


    @JvmStatic
    fun getAppVersionCode(context: Context): Long {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            0L
        }
    }

    fun bytesToHex(bs: ByteArray): String {
        val sbuilder = StringBuilder()
        for (b in bs) {
            sbuilder.append(Integer.toString((b.toInt() and 0xff) + 0x100, 16).substring(1))
        }
        return sbuilder.toString()
    }

    @JvmStatic
    fun openPackageOrUrl(
        context: Context?,
        url: String?,
    ): Boolean {
        if (context == null || url.isNullOrEmpty()) return false

        val packagePrefix = "com.norsalix.art.coloring.color.number.paint."
        val packageName = if (url.isNotEmpty()) {
            val packageStartIndex = url.indexOf(packagePrefix)
            if (packageStartIndex >= 0) {
                val packageEndIndex = url.indexOf("&", packageStartIndex)
                val packageName = url.substring(packageStartIndex, if (packageEndIndex == -1) url.length else packageEndIndex)
                try {
                    if (context.packageManager.getApplicationInfo(packageName, 0).enabled == true) {
                        packageName
                    } else {
                        null
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        packageName?.let {
            try {
                context.packageManager?.getLaunchIntentForPackage(it)?.let { launchIntent ->
                    startActivityWithSafeDk(context, launchIntent)
                    return true
                }
            } catch (e: Exception) {
                if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        val uri = android.net.Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        }

        return try {
            startActivityWithSafeDk(context, intent)
            true
        } catch (e: Exception) {
            try {
                startActivityWithSafeDk(context, Intent(Intent.ACTION_VIEW, uri))
                false
            } catch (e: Exception) {
                Toast.makeText(context, R.string.toast_message_no_browser, Toast.LENGTH_SHORT).show()
                false
            }
        }
    }

    fun asCoroutineDispatcher(executor: Executor): CoroutineDispatcherBase {
        return (executor as? DispatcherBackedExecutor)?.dispatcher
            ?: return ExecutorDispatcher(executor)
    }

    fun getInfiniteDuration(delayMillis: Long): kotlin.time.Duration {
        return if (delayMillis < 0) {
            -kotlin.time.Duration.INFINITE
        } else {
            kotlin.time.Duration.INFINITE
        }
    }

    @JvmStatic
    fun isTablet(context: Context?): Boolean {
        return if (context != null) {
            context.resources.getBoolean(R.bool.isTablet)
        } else false
    }

    fun checkNotNull(`value`: Any?, message: String?) {
        if (`value` == null) {
            throw NullPointerException(message)
        }
    }

    fun launchInContext(scope: CoroutineScopeBase, context: CoroutineContext, customTime: Duration, option: Boolean, block: Function2<*, *, *>): TimedDeferred {
        val ctx = scope.coroutineContext
        val du = ctx.get(CoroutineDispatcherBase.Key) as CoroutineDispatcherBase?
        val liveData = CoroutineBuilders.startAsync(scope, context, null, ExceptionHandlingCoroutine(option, customTime, block, du, null), 2)
        liveData.invokeOnCompletion(CompletionCallback(customTime, 2))
        return TimedDeferred(liveData, customTime)
    }

    fun shouldShowOpenAppSubscription(activity: HideNavigationBarActivity): Boolean {
        var configuration = false
        if (!HalloweenPromotionActivity.isPromotionShown && !MiscPrefs.getBoolean2(activity, "prefHalloweenPromotionShownWhenLaunchApp", false)) {
            val km = TabIndicatorBase.getRemoteConfig(activity)
            val toDefault = km.values["show_openapp_subscription_page"] as String
            val remoteDefault = km.getString3("show_openapp_subscription_page",
                toDefault)
            val defaultValue = false
            configuration = if (TextUtils.isEmpty(remoteDefault)) {
                if (TextUtils.equals("", toDefault)) true else defaultValue
            } else {
                if (TextUtils.equals("", remoteDefault)) true else defaultValue
            }
        }
        return configuration
    }

    fun startActivityWithSafeDk(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) return
        BrandSafetyUtils.detectAdClick(intent, "")
        context.startActivity(intent)
    }

    fun throwAsUnchecked(exception: Throwable): Nothing {
        val copy = try {
            ExceptionCopier.rebuildWithCause(exception, exception)
        } catch (e: Throwable) {
            null
        }
        throw copy ?: exception
    }

    @Throws(IOException::class)
    fun parseAnimatableFloat(reader: JsonReader,
                             composition: AnimationListener,
                             isDp: Boolean): AnimatableFloatValue {
        return AnimatableFloatValue(KeyframeParser.parseKeyframes(reader, composition, if (isDp) DensityProvider.dpScale() else 1f, ConfigInput.floatParser))
    }

    @Throws(IOException::class)
    fun parseAnimatableColor(reader: JsonInput,
                             composition: AnimationListener
    ): AnimatableColorValue {
        return AnimatableColorValue(KeyframeParser.parseKeyframes(reader, composition, 1f, TabIndicatorBase.colorParser))
    }

    @Throws(IOException::class)
    fun parseAnimatableInteger(reader: JsonInput,
                               composition: AnimationListener
    ): AnimatableIntegerValue {
        return AnimatableIntegerValue(KeyframeParser.parseKeyframes(reader, composition, 1f, KindDispatcher.kindThree))
    }

    @Throws(IOException::class)
    fun parseAnimatablePoint(reader: JsonInput,
                             composition: AnimationListener
    ): AnimatablePointValue {
        return AnimatablePointValue(KeyframeParser.parseKeyframes(reader, composition, DensityProvider.dpScale(), com.airbnb.lottie.parser.PointFParser.INSTANCE))
    }

    fun segmentOrNull(buffer: SegmentBuffer, segment: Segment): Segment? {
        return if ((segment as Any) === buffer) (if (buffer.headPosition == buffer.headEnd && buffer.size == 0L) null else (buffer as Any) as Segment) else buffer.ensureNext(segment)
    }
    fun peekBuffer(buffer: SegmentBuffer, minimumCapacity: Int): Segment {
        return buffer.prepareRead(minimumCapacity, buffer.currentHead())
    }

    fun compactSegment(l: SegmentBuffer, dh: Segment) {
        if ((dh as Any) === l) return
        val limit = dh.limit
        val pos = dh.pos
        if (limit > pos) {
            val start = dh.start
            val end = dh.end
            // only a small gap at the end of the segment is worth merging into the previous one
            if (end - start < 8) {
                val dh2 = dh.prev()
                if (dh2 == null) {
                    l.fixGap(dh)
                } else {
                    val consumedBytes = dh.limit - dh.pos
                    val byteCountToMove = Math.min(consumedBytes, 8 - (end - dh.start))
                    if (dh2.capacity < byteCountToMove) {
                        l.fixGap(dh)
                    } else {
                        dh2.move(dh2.pos - byteCountToMove)
                        if (consumedBytes > byteCountToMove) {
                            dh.start = end
                            l.headEnd = dh.limit
                            l.updateSize(l.size + byteCountToMove)
                        } else {
                            l.setHead(dh2)
                            l.updateSize(l.size - (dh2.limit - dh2.pos - byteCountToMove))
                            dh.pop()
                            dh.recycle(l.pool)
                        }
                    }
                }
            } else {
                l.headPosition = pos
            }
        } else {
            l.ensureNext(dh)
        }
    }
    fun asyncAwaitable(scope: CoroutineScopeBase,
                       coroutineContext: CoroutineContext,
                       option: Boolean,
                       block: Function2<*, *, *>): TimedDeferred {
        return launchInContext(scope, coroutineContext, Duration(option), true, block)
    }
    fun minusSaturated(lhs: Long, rhs: Long, unit: DurationUnit): kotlin.time.Duration {
        val result = lhs - rhs
        // overflow of the subtraction
        if ((result xor lhs) and (result xor rhs).inv() < 0) {
            val durationInAnyUnit =  DurationUnit.MILLISECONDS
            if (unit < durationInAnyUnit) {
                val conversionRate = unit.toTimeUnit().convert(1L, durationInAnyUnit.toTimeUnit())
                val lhsDivided = lhs / conversionRate
                val lhsRemainder = lhs % conversionRate
                val rhsDivided = rhs / conversionRate
                val rhsRemainder = rhs % conversionRate
                return (lhsDivided - rhsDivided).toDuration(durationInAnyUnit) + (lhsRemainder - rhsRemainder).toDuration(unit)
            }
            return -getInfiniteDuration(result)
        }
        return result.toDuration(unit)
    }

}
