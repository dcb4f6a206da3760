/*
 * Collects stateless helpers. Some build Aztec-style symbol data: bit stuffing, word layout with
 * error-correction words, and ring and corner marks on a BitMatrix. Others write big-endian
 * fixed-point and unsigned values at a ByteBuffer's position. The rest parse query strings, open a
 * companion app or URL through startActivityWithSafeDk, read config and device values, and
 * subtract durations without wrapping, several reporting caught exceptions to Crashlytics and
 * returning a fallback.
 */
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


    /**
     * Emits words of numDataBits bits and uses the lowest bit of each as the stuffed bit, so no
     * emitted word is all zeros or all ones. Bits past the input's end read as 1, which pads the
     * last word.
     */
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
            // max masks every bit but the lowest. When the top numDataBits-1 bits are all 1, the
            // lowest bit is emitted as 0. When they are all 0, it is emitted as 1. In both cases
            // only numDataBits-1 bits are consumed, so the displaced bit starts the next word.
            // With numDataBits 4, input 11110 gives 1110, then 1011 from the leftover 10 plus
            // padding.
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


    /**
     * Writes d as signed 2.30 fixed point in four big-endian bytes, truncating toward zero. For
     * example, 0.5 becomes 0x20000000, written 20 00 00 00. Only values from -2 up to just under 2
     * fit.
     */
    fun putFixedPoint30(buffer: ByteBuffer, d: Double) {
        val f = (d * 1073741824.0).toInt() // 1 << 30
        // The infix calls bind left to right, so each byte is masked and then shifted. The
        // sign-extending shift of a negative value touches only bits that toByte discards.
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

    /**
     * Writes 8.8 fixed point in two big-endian bytes. toShort keeps the low 16 bits, so 1.0 is
     * written 01 00, and values outside -128 to just under 128 wrap.
     */
    fun putFixedPoint8(buffer: ByteBuffer, d: Double) {
        val f = (d * 256.0).toInt().toShort() // 1 << 8
        buffer.put((f.toInt() and 0xff00 shr 8).toByte())
        buffer.put((f.toInt() and 0xff).toByte())
    }

    /**
     * Writes the low 16 bits of i big-endian, high byte first through putUInt8. For example,
     * 0x1234 is written 12 34, and any higher bits are dropped.
     */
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
    /**
     * Reads bits as big-endian words of wordSize bits, ignoring a final partial word. Returns
     * exactly dataCapacity bits: dataCapacity % wordSize zero bits, then dataCapacity / wordSize
     * words. For 100 and 8, that is 4 zero bits and 12 words. Word sizes other than 4, 6, 8, 10
     * and 12 throw.
     */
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
        // The data words fill the front of the array, and the count passed is how many slots
        // follow them.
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

    /**
     * Sets square outlines centred on (center, center) at radii 0, 2, 4 and so on below size,
     * leaving odd radii clear. For example, size 5 gives the centre cell plus outlines at radii 2
     * and 4. It then sets six cells on the radius-size square: three at corner offset (-size,
     * -size), two at (+size, -size) and one at (+size, size-1). The matrix must span center±size.
     */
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


    /**
     * Splits on & and Uri-decodes keys and values into an insertion-ordered map. A repeated key
     * keeps its last value but its first position, and a trailing & adds nothing. Any exception
     * while parsing is reported and yields null.
     */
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
            // nextInt(0, 100) returns at most 99, so this test always passes and every caught
            // exception is recorded, here and in the catch blocks below.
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


    /**
     * month is 1-based. February follows the Gregorian leap rule, so year 100 gives 28 and year
     * 400 gives 29. Any month outside 1 to 12 gives -1.
     */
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

    /**
     * Adding 0x100 forces three hex digits, and the leading 1 is then cut, which keeps a leading
     * zero. For example, byte 0x0A gives "10a" then "0a", and byte -1 gives "1ff" then "ff".
     */
    fun bytesToHex(bs: ByteArray): String {
        val sbuilder = StringBuilder()
        for (b in bs) {
            sbuilder.append(Integer.toString((b.toInt() and 0xff) + 0x100, 16).substring(1))
        }
        return sbuilder.toString()
    }

    /**
     * Returns true after launching an installed, enabled app whose package name appears in url.
     * That name runs from the start of the fixed prefix to the next & or the end of url. If there
     * is no such app, or its launch intent is null or fails to start, url is opened as a link
     * instead.
     */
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

        // The first attempt uses no-history, multiple-task and new-document flags. If starting it
        // throws, a plain ACTION_VIEW intent is tried, returning false even when it starts. If
        // that also throws, a no-browser toast is shown.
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


    /**
     * Returns false without reading remote config when HalloweenPromotionActivity.isPromotionShown
     * is set or the launch preference is true. The defaults entry for
     * show_openapp_subscription_page must be a non-null String, or the cast throws.
     */
    fun shouldShowOpenAppSubscription(activity: HideNavigationBarActivity): Boolean {
        var configuration = false
        if (!HalloweenPromotionActivity.isPromotionShown && !MiscPrefs.getBoolean2(activity, "prefHalloweenPromotionShownWhenLaunchApp", false)) {
            val km = TabIndicatorBase.getRemoteConfig(activity)
            val toDefault = km.defaults["show_openapp_subscription_page"] as String
            val remoteDefault = km.getString("show_openapp_subscription_page",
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

    /**
     * Does nothing for a null intent. Otherwise it passes the intent to
     * BrandSafetyUtils.detectAdClick before starting it. Exceptions from startActivity reach the
     * caller, which openPackageOrUrl depends on.
     */
    fun startActivityWithSafeDk(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) return
        BrandSafetyUtils.detectAdClick(intent, "")
        context.startActivity(intent)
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
            // For milliseconds and coarser units, the wrapped result has the wrong sign, so
            // negating the infinity built from it restores the true sign. For example, lhs
            // Long.MAX_VALUE and rhs -1 wrap to Long.MIN_VALUE and return positive infinity.
            return -getInfiniteDuration(result)
        }
        return result.toDuration(unit)
    }

}
