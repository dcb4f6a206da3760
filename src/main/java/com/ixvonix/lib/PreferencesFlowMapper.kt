/*
 * Implements several flow collection steps in one FlowCollector, chosen by kind. Kinds 0 to 2 read
 * a typed DataStore preference with a default, 3 passes on only changed values, 4 drops values
 * while a predicate holds, 5 counts values before handing off to AppUtils.emitAndAbort, and 6 or
 * any other number emits within a given context. Each constructor fills state, target and extra
 * with different objects, and each branch of emit casts them back. Kinds 3 to 5 keep progress in
 * Ref objects that outlive a single emit.
 */
package com.ixvonix.lib

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferencesFlowMapper : FlowCollector<Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val state: Any?
    @JvmField
    val target: Any?
    @JvmField
    val extra: Any?

    constructor(distinctFlow: Flow<*>, previous: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) {
        kind = 3
        this.state = distinctFlow
        this.extra = previous
        this.target = collector
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val stored = (value as Preferences)[booleanPreferencesKey(state as String)]
                // A missing key with a null default fails here for kind 0, while kinds 1 and 2
                // fall back further to a fixed value.
                val flag: Boolean = stored ?: extra as Boolean
                (target as FlowCollector<Any?>).emit(flag)
            }
            1 -> {
                // Example: with the key absent, a null default emits 0 and a default of 5 emits 5.
                val number: Int = (value as Preferences)[intPreferencesKey(state as String)] ?: extra as Int? ?: 0
                (target as FlowCollector<Any?>).emit(number)
            }
            2 -> {
                val text: String = (value as Preferences)[stringPreferencesKey(state as String)] ?: extra as String? ?: ""
                (target as FlowCollector<Any?>).emit(text)
            }
            3 -> {
                val previous = extra as Ref.ObjectRef<Any?>
                val last = previous.element
                // Only values that differ from the last emitted one are passed on
                if (last === AppUtils3.nullState || last != value) {
                    previous.element = value
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                if ((state as Ref.BooleanRef).element) {
                    (target as FlowCollector<Any?>).emit(value)
                    return
                }
                // Once the predicate fails, every later value is passed on
                if (!(extra as suspend (Any?) -> Boolean)(value)) {
                    state.element = true
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                val counter = state as Ref.IntRef
                // The shared counter is incremented before the check, so the first value already
                // gives count 1.
                val count = ++counter.element
                val collector = target as FlowCollector<Any?>
                if (count >= 1) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { AppUtils.emitAndAbort(collector, value, extra, it) }
                    return
                }
                collector.emit(value)
            }
            else -> {
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    AppUtils.withContextUndispatched(target as CoroutineContext, value, state, extra as Function2<*, *, *>, it)
                }
            }
        }
    }

    /**
     * Used for kinds 0 to 2: key goes to state and default to extra, matching the casts in emit.
     */
    constructor(collector: FlowCollector<Any?>, key: String?, defaultValue: Any?, kind: Int) {
        this.kind = kind
        this.target = collector
        this.state = key
        this.extra = defaultValue
    }

    constructor(matched: Ref.BooleanRef, collector: FlowCollector<Any?>, predicate: Function2<*, *, *>) {
        kind = 4
        this.state = matched
        this.target = collector
        this.extra = predicate
    }

    constructor(counter: Ref.IntRef, collector: FlowCollector<Any?>, value: Any?) {
        kind = 5
        this.state = counter
        this.target = collector
        this.extra = value
    }

    /**
     * Kind 6 keeps the context in target and its element count in state. The collector is wrapped
     * in a suspend lambda held in extra.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 6
        this.target = context
        state = context.fold(0) { n, e -> if (e is ThreadContextElement<*>) n + 1 else n }
        val emitDownstream: suspend (Any?) -> Unit = { collector.emit(it) }
        extra = emitDownstream
    }
}
