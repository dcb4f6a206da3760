/*
 * Standalone helpers: billing SKU checks and lists, SKU-group registration from JSON, Kotlin-aware
 * casts and function-arity checks, KType/KClass/Java class mapping, descriptor reading, suspending
 * bridges for a Play services Task and a Lifecycle, per-API BitmapRegionDecoder creation and
 * signing-certificate hashing. The cast checks all fail through throwClassCast, so their messages
 * share one format. Shared state is the global instance, EMPTY_DESCRIPTORS, the SkuGroup registry
 * and the lazily created PreferenceStore.
 */
@file:JvmName("AppUtils4")

package com.ixvonix.lib

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapRegionDecoder
import android.os.Build
import android.util.Base64
import android.widget.EditText
import androidx.compose.runtime.internal.ComposableLambda
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.tasks.Task
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableList
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONObject
import kotlinx.serialization.descriptors.capturedKClass

var instance = null as MultiActionHandler?

val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = arrayOf()

/**
 * Exact, case-sensitive match; empty input returns false before the match is tried.
 */
fun isRemoveAdsSku(sku: String): Boolean {
    if (sku.isEmpty()) return false
    return when (sku) {
        "6.99_remove_ads", "", "5.99usd_removeads", "4.99_remove_ads" -> true
        else -> false
    }
}

/**
 * Same exact-match rule as isRemoveAdsSku: "4.99usd_unlimitedhints" matches, but the same text
 * with a trailing space does not.
 */
fun isUnlimitedHintsSku(sku: String): Boolean {
    if (sku.isEmpty()) return false
    return when (sku) {
        "7.99usd_unlimitedhints", "4.99usd_unlimitedhint", "9.99usd_unlimitedhints",
        "6.99usd_unlimitedhints_xmas", "4.99usd_unlimitedhints", "",
        "3.99usd_unlimitedhints" -> true
        else -> false
    }
}

/**
 * Same rule for yearly SKUs; "39.99usd_year" is yearly, "12.99usd_month" is not.
 */
fun isYearlySku(sku: String): Boolean {
    if (sku.isEmpty()) return false
    return when (sku) {
        "69.99usd_year_discount", "89.99usd_year", "", "59.99usd_year_discount",
        "8.99usd_year_discount", "39.99usd_year_xmas", "9.99usd_year_discount",
        "39.99usd_year", "47.99usd_year_discount", "29.99usd_year_discount" -> true
        else -> false
    }
}

/**
 * A KClass classifier is returned; a type parameter such as T in a non-reified generic function is
 * erased at runtime and throws, as does any other classifier.
 */
fun kClassOf(type: KType): KClass<*> {
    val classifier = type.classifier
    if (classifier is KClass<*>) return classifier
    if (classifier is KTypeParameter) {
        throw IllegalStateException(
            "Captured type paramerer $classifier from generic non-reified function. Such functionality cannot be supported as $classifier is erased, either specify serializer explicitly or make calling function inline with reified $classifier"
        )
    }
    throw IllegalStateException("Only KClass supported as classifier, got $classifier")
}

/**
 * Always throws, despite the Unit return type.
 */
fun throwSerializerNotFound(kc: KClass<*>) {
    throw AppArgumentException(
        "Serializer for class '${kc.simpleName}' is not found.\nMark the class as @Serializable or provide the serializer explicitly.",
        0
    )
}

/**
 * Always throws ClassCastException as "<class name> cannot be cast to <target>", printing a null
 * obj as "null".
 */
fun throwClassCast(obj: Any?, target: String) {
    val from = obj?.let { it.javaClass.name } ?: "null"
    throw ClassCastException("$from cannot be cast to $target")
}

/**
 * Throws CancellationException first if the job is already cancelled, then yields to other
 * coroutines.
 */
suspend fun yieldUndispatched() {
    coroutineContext.ensureActive()
    yield()
}

fun newBuffer() = ChunkBuffer(8)

/**
 * If action throws, cause is attached as suppressed before rethrowing so neither error is lost;
 * the identity check is needed because addSuppressed rejects self-suppression.
 */
suspend fun invokeWithRecovery(collector: FlowCollector<*>, action: suspend FlowCollector<*>.(Throwable?) -> Unit, cause: Throwable?) {
    try {
        action.invoke(collector, cause)
    } catch (e: Throwable) {
        if (cause != null) {
            if (cause != e) e.addSuppressed(cause)
        }
        throw e
    }
}

/**
 * Objects with KMappedMarker but not KMutableCollection, that is Kotlin read-only collections,
 * fail via throwClassCast; Java collections pass and null stays null. asMutableList and
 * asMutableMap follow the same rule with their own markers.
 */
fun asMutableCollection(obj: Any?): MutableCollection<*>? {
    if ((obj !is KMutableCollection) && (obj is KMappedMarker)) {
        throwClassCast(obj, "kotlin.collections.MutableCollection")
    }
    return obj as MutableCollection<*>?
}

fun asMutableList(obj: Any?): MutableList<*>? {
    if ((obj !is KMutableList) && (obj is KMappedMarker)) {
        throwClassCast(obj, "kotlin.collections.MutableList")
    }
    return obj as MutableList<*>?
}

fun asMutableMap(obj: Any?): MutableMap<*, *>? {
    if ((obj !is KMutableMap) && (obj is KMappedMarker)) {
        throwClassCast(obj, "kotlin.collections.MutableMap")
    }
    return obj as MutableMap<*, *>?
}

/**
 * A completed task is handled without suspending: its exception is rethrown, cancellation is
 * raised as CancellationException, otherwise its result is returned. A pending task resumes the
 * cancellable continuation from a completion listener.
 */
suspend fun awaitTask(task: Task<*>): Any? {
    if (task.isComplete) {
        val e = task.exception
        if (e != null) throw e
        if (!task.isCanceled) return task.result
        throw CancellationException("Task $task was cancelled normally.")
    }
    return suspendCancellableCoroutine<Any?> { cont ->
        (task as Task<Any?>).addOnCompleteListener(DirectExecutor.INSTANCE, DispatchingHandler(cont, 29))
    }
}

/**
 * Returns at once when STARTED or RESUMED; otherwise suspends until StartedObserver resumes it.
 */
suspend fun awaitStarted(lifecycle: Lifecycle) {
    if (lifecycle.currentState >= Lifecycle.State.STARTED) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val obs = StartedObserver(cont)
            // Saved before addObserver so the finally block detaches it on resume, cancellation or
            // error.
            observer = obs
            lifecycle.addObserver(obs)
        }
    } finally {
        observer?.let { obs ->
            lifecycle.removeObserver(obs)
        }
    }
}

/**
 * Null passes; a non-null obj that is not an i-argument function throws, for example i = 2 with a
 * one-argument lambda.
 */
fun requireFunctionArity(i: Int, obj: Any?) {
    if ((obj != null) && !isFunctionOfArity(i, obj)) {
        throwClassCast(obj, "kotlin.jvm.functions.Function$i")
    }
}

/**
 * An ItemsProvider supplies the set directly; otherwise names 0 until elementsCount go into a
 * HashSet, so duplicates collapse and element order is lost.
 */
fun getElementNameSet(descriptor: SerialDescriptor): Set<String> {
    if (descriptor is ItemsProvider) return descriptor.getItems() as Set<String>
    val count = descriptor.elementsCount
    val hashSet = HashSet<String>(descriptor.elementsCount)
    var i = 0
    while (i < count) {
        hashSet.add(descriptor.getElementName(i))
        i++
    }
    return hashSet
}

/**
 * Null and empty lists both return the shared empty array, avoiding an allocation.
 */
fun toDescriptorArray(list: List<SerialDescriptor>?): Array<SerialDescriptor> {
    return if (list == null || list.isEmpty()) EMPTY_DESCRIPTORS
    else list.toTypedArray()
}

/**
 * Each top-level key whose value is an object with a non-empty "k" adds one SkuGroup; other keys
 * are skipped. Example: {"g":{"k":"a,b","v":"x"}} adds SkuGroup("g", ["a","b"], "x").
 */
fun registerSkuGroups(json: JSONObject) {
    val iterator = json.keys()
    while (iterator.hasNext()) {
        val key = iterator.next()
        val entry = json.optJSONObject(key)
        if (entry != null) {
            val k = entry.optString("k")
            val v = entry.optString("v")
            if (!k.isEmpty()) {
                SkuGroup.registry().add(
                    SkuGroup(key, k.split(","), v)
                )
            }
        }
    }
}

/**
 * Decodes data[0 until length]; any throwable is printed and gives null. On API 31 and later it
 * reflectively finds the public newInstance(byte[], int, int) and calls it with offset 0, else
 * falls back to the four-argument factory; a non-decoder result also gives null.
 */
fun createRegionDecoderFromBytes(length: Int, data: ByteArray): BitmapRegionDecoder? {
    try {
        if (Build.VERSION.SDK_INT >= 31) {
            // Resolve newInstance(byte[], int, int) reflectively
            val decoderClass = BitmapRegionDecoder::class.java
            var target: java.lang.reflect.Method? = null
            val declaredMethod = decoderClass.methods
            var i = 0
            while (true) {
                if (i >= declaredMethod.size) {
                    break
                }
                val candidate = declaredMethod[i]
                if (candidate.name == "newInstance") {
                    if (candidate.parameterTypes.contentEquals(
                            arrayOf<Class<*>>(
                                ByteArray::class.java as Class<*>,
                                Integer.TYPE as Class<*>,
                                Integer.TYPE as Class<*>
                            )
                        )
                    ) {
                        target = candidate
                        break
                    }
                }
                i++
            }
            if (target != null) {
                val result = target.invoke(null, *arrayOf(data, 0, Integer.valueOf(length)))
                return if (result is BitmapRegionDecoder) result else null
            }
            return BitmapRegionDecoder.newInstance(data, 0, length, false)
        }
        @Suppress("DEPRECATION")
        return BitmapRegionDecoder.newInstance(data, 0, length, false)
    } catch (e: Throwable) {
        e.printStackTrace()
        return null
    }
}

/**
 * Unlike the byte version, failures propagate to the caller.
 */
fun createRegionDecoderFromPath(path: String): BitmapRegionDecoder {
    return if (Build.VERSION.SDK_INT >= 31) BitmapRegionDecoder.newInstance(path)
    else @Suppress("DEPRECATION") BitmapRegionDecoder.newInstance(path, false)
}

fun getSerialKClass(serialDescriptor: SerialDescriptor): KClass<*>? {
    return serialDescriptor.capturedKClass
}

/**
 * Returns Base64 SHA-1 digests of each signing certificate joined by ":" without a trailing
 * separator, or an empty string when the package or algorithm is missing. digest() resets the
 * MessageDigest, so certificates are hashed independently.
 */
fun getAppSignatureHash(context: Context): String {
    val result = ""
    try {
        val signatures = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNATURES
        ).signatures
        val sb = StringBuilder()
        val md = MessageDigest.getInstance("SHA1")
        for (signature in signatures!!) {
            md.update(signature.toByteArray())
            sb.append(Base64.encodeToString(md.digest(), 0))
            sb.append(":")
        }
        return if (sb.isNotEmpty()) sb.substring(0, sb.length - 1) else sb.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        return result
    } catch (e: NoSuchAlgorithmException) {
        return result
    }
}

/**
 * Throws the exception from EventLogger.unexpectedElement if the list has any element.
 */
fun checkEmptyList(list: List<*>) {
    val iterator = list.iterator()
    if (iterator.hasNext()) {
        throw EventLogger.unexpectedElement(iterator)
    }
}

/**
 * Builds a new mutable list on every call.
 */
fun getInAppSkus(): ArrayList<String> {
    return arrayListOf("1.99usd_12hints", "5.99_100hints", "5.99usd_50hints", "9.99usd_unlimitedhints",
        "9.99usd_unlimitedhints", "6.99usd_unlimitedhints_xmas", "4.99usd_unlimitedhints",
        "0.99usd_100diamonds", "1.99usd_300diamonds", "3.99usd_800diamonds", "2.99usd_600diamonds_20hints",
        "6.99_remove_ads", "5.99usd_removeads", "3.99usd_unlockhalloweenpics", "1.99_unlock_event_pics",
        "1.99_unlock_card_event_pics", "0.19_unlock_card_event_pics", "2.99_3cardevents", "5.99_10cardevents",
        "9.99_50cardevents", "3.99_50hints", "19.99_unlock_all_event_pics")
}

fun <T : Any> toJavaClass(kc: KClass<T>): Class<T> = kc.java

/**
 * Primitive classes map to wrappers by name, for example Int::class (Java int) becomes
 * java.lang.Integer; other classes return unchanged.
 */
fun toBoxedJavaClass(kc: KClass<*>): Class<*> {
    val c = kc.java
    if (!c.isPrimitive) return c
    return when (c.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> c
    }
}

fun <T : Any> toKClass(c: Class<T>): KClass<T> = c.kotlin

/**
 * Returns a new list with empty strings removed.
 */
fun getSubscriptionSkus(): ArrayList<String> {
    return arrayListOf("4.99usd_week", "12.99usd_month", "89.99usd_year", "4.99usd_week_discount", "29.99usd_year_discount",
        "9.99usd_month_discount", "12.99usd_month_discount", "4.99usd_month_discount", "59.99usd_year_discount", "69.99usd_year_discount",
        "5.99usd_month_discount", "9.99usd_year_discount", "39.99usd_year_xmas", "39.99usd_year", "8.99usd_year_discount",
        "3.99usd_month_discount", "1.99usd_week_discount", "6.99_weekly_subscribe")
        .filterNot { it == "" } as ArrayList<String>
}

/**
 * Created on the first call, then the same object is returned.
 */
fun getSharedInstance(): PreferenceStore {
    if (PreferenceStore.instance == null) PreferenceStore.instance = PreferenceStore(15)
    return PreferenceStore.instance!!
}

/**
 * False only for InputType.TYPE_NULL, whose value is 0.
 */
fun hasInputType(view: EditText) = view.inputType != 0

/**
 * FunctionBase reports its own arity and is checked first; Function0 to Function10 map to fixed
 * counts, ComposableLambda to 11 and anything else to -1, which no non-negative i matches.
 * Non-functions return false.
 */
fun isFunctionOfArity(i: Int, obj: Any?): Boolean {
    if (obj !is Function<*>) return false
    val arity = when (obj) {
        is FunctionBase<*> -> obj.arity
        is Function0<*> -> 0
        is Function1<*, *> -> 1
        is Function2<*, *, *> -> 2
        is Function3<*, *, *, *> -> 3
        is Function4<*, *, *, *, *> -> 4
        is Function5<*, *, *, *, *, *> -> 5
        is Function6<*, *, *, *, *, *, *> -> 6
        is Function7<*, *, *, *, *, *, *, *> -> 7
        is Function8<*, *, *, *, *, *, *, *, *> -> 8
        is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
        is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
        is ComposableLambda -> 11
        else -> -1
    }
    return arity == i
}

/**
 * Java lists without KMappedMarker and lists marked KMutableList are true; non-lists and null are
 * false. isMutableMapEntry applies the same rule to entries.
 */
fun isMutableList(obj: Any?): Boolean = (obj as? List<*>)?.let { obj !is KMappedMarker || obj is KMutableList } ?: false

fun isMutableMapEntry(obj: Any?): Boolean = (obj as? Map.Entry<*, *>)?.let { obj !is KMappedMarker || obj is KMutableMap.Entry } ?: false
