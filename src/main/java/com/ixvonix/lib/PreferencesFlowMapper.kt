package com.ixvonix.lib

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

/**
 * One collector whose emit is chosen by kind: 0 to 2 read a typed preference, 3 drops repeats, 4
 * drops a leading run that matches the predicate, 5 counts values, and any other kind emits
 * through a given context.
 */
class PreferencesFlowMapper : FlowCollector {
    /**
     * kind is fixed by the constructor used. state, target and extra mean different things for
     * each kind.
     */
    @JvmField
    val kind: Int
    @JvmField
    val state: Any?
    @JvmField
    val target: Any?
    @JvmField
    val extra: Any?

    constructor(distinctFlow: DistinctFlow, previous: Ref.ObjectRef, collector: FlowCollector) {
        // state keeps the source flow, but emit for kind 3 reads only extra, the last-value
        // holder, and target.
        kind = 3
        this.state = distinctFlow
        this.extra = previous
        this.target = collector
    }

    override fun emit(value: Any?, continuation: Continuation): Any? {
        when (kind) {
            0 -> {
                val cont: BooleanEmitContinuation
                // A continuation of this type with the top bit set is resuming this call, so the
                // bit is cleared and its saved label is reused. Any other continuation gets a
                // fresh wrapper.
                if (continuation is BooleanEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    cont = continuation
                    cont.label = cont.label - Int.MIN_VALUE
                } else {
                    cont = BooleanEmitContinuation(this, continuation)
                }
                val result = cont.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = cont.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val stored = (value as Preferences)[booleanPreferencesKey(state as String)]
                    // A missing key falls back to extra, which must then be a non-null Boolean or
                    // the cast throws.
                    val flag: Boolean = stored ?: extra as Boolean
                    cont.label = 1
                    if ((target as FlowCollector).emit(flag, cont) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            1 -> {
                val cont: IntEmitContinuation
                if (continuation is IntEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    cont = continuation
                    cont.label = cont.label - Int.MIN_VALUE
                } else {
                    cont = IntEmitContinuation(this, continuation)
                }
                val result = cont.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = cont.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // A missing key uses extra, and 0 when extra is null as well.
                    val number: Int = (value as Preferences)[intPreferencesKey(state as String)] ?: extra as Int? ?: 0
                    cont.label = 1
                    if ((target as FlowCollector).emit(number, cont) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            2 -> {
                val cont: StringEmitContinuation
                if (continuation is StringEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    cont = continuation
                    cont.label = cont.label - Int.MIN_VALUE
                } else {
                    cont = StringEmitContinuation(this, continuation)
                }
                val result = cont.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = cont.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // Strings use the same fallback order, ending at an empty string.
                    val text: String = (value as Preferences)[stringPreferencesKey(state as String)] ?: extra as String? ?: ""
                    cont.label = 1
                    if ((target as FlowCollector).emit(text, cont) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            3 -> {
                val cont: DistinctEmitContinuation
                if (continuation is DistinctEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    cont = continuation
                    cont.label = cont.label - Int.MIN_VALUE
                } else {
                    cont = DistinctEmitContinuation(this, continuation)
                }
                val result = cont.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = cont.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val previous = extra as Ref.ObjectRef
                    // NULL_MARKER in the holder means nothing has been emitted yet, so the first
                    // value always passes.
                    val last = previous.element
                    // Only values that differ from the last emitted one are passed on
                    if (last === CommonHelpers.NULL_MARKER || last != value) {
                        previous.element = value
                        cont.label = 1
                        if ((target as FlowCollector).emit(value, cont) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit.INSTANCE
            }
            4 -> {
                val cont: DropWhileEmitContinuation
                if (continuation is DropWhileEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    cont = continuation
                    cont.label = cont.label - Int.MIN_VALUE
                } else {
                    cont = DropWhileEmitContinuation(this, continuation)
                }
                var result = cont.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var current = value
                val owner: PreferencesFlowMapper
                when (cont.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Once a value has failed the predicate, later values go straight through
                        // without calling it.
                        if ((state as BooleanRef).element) {
                            cont.label = 1
                            if ((target as FlowCollector).emit(current, cont) === suspended) {
                                return suspended
                            }
                            return Unit.INSTANCE
                        }
                        // Owner and value are saved in the continuation so the label 2 branch can
                        // restore them after the predicate resumes.
                        cont.savedOwner = this
                        cont.savedValue = current
                        cont.label = 2
                        result = (extra as Function2).invoke(current, cont)
                        if (result === suspended) {
                            return suspended
                        }
                        owner = this
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit.INSTANCE
                    }
                    2 -> {
                        current = cont.savedValue
                        owner = cont.savedOwner
                        ResultKt.throwOnFailure(result)
                    }
                    3 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit.INSTANCE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Once the predicate fails, every later value is passed on
                if (!(result as Boolean)) {
                    (owner.state as BooleanRef).element = true
                    // Saved references are cleared before the final emit so the continuation does
                    // not keep them alive.
                    cont.savedOwner = null
                    cont.savedValue = null
                    cont.label = 3
                    if ((owner.target as FlowCollector).emit(current, cont) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            5 -> {
                val cont: CountingEmitContinuation
                if (continuation is CountingEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    cont = continuation
                    cont.label = cont.label - Int.MIN_VALUE
                } else {
                    cont = CountingEmitContinuation(this, continuation)
                }
                val result = cont.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = cont.label
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val counter = state as IntRef
                    // The shared counter is incremented before the test, and any count of 1 or
                    // more takes emitAndAbort. That path returns suspended whatever emitAndAbort
                    // returns. If the counter starts at 0, the first value already takes it.
                    val count = ++counter.element
                    val collector = target as FlowCollector
                    if (count >= 1) {
                        cont.label = 2
                        AppUtils.emitAndAbort(collector, value, extra, cont)
                        return suspended
                    }
                    cont.label = 1
                    if (collector.emit(value, cont) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            else -> {
                // Any result other than suspended is reported as Unit.
                val result = AppUtils.withContextUndispatched(target as CoroutineContext, value, state, extra as DownstreamEmitter, continuation)
                return if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit.INSTANCE else result
            }
        }
    }

    /**
     * For kinds 0 to 2, state is the preference key name and extra is the default used when the
     * key is absent.
     */
    constructor(collector: FlowCollector, key: String, defaultValue: Any?, kind: Int) {
        this.kind = kind
        this.target = collector
        this.state = key
        this.extra = defaultValue
    }

    constructor(matched: BooleanRef, collector: FlowCollector, predicate: Function2) {
        kind = 4
        this.state = matched
        this.target = collector
        this.extra = predicate
    }

    constructor(counter: IntRef, collector: FlowCollector, value: Any?) {
        kind = 5
        this.state = counter
        this.target = collector
        this.extra = value
    }

    /**
     * Kind 6 keeps the context in target and its element count in state. The collector is wrapped
     * in a DownstreamEmitter held in extra.
     */
    constructor(collector: FlowCollector, context: CoroutineContext) {
        kind = 6
        this.target = context
        state = ThreadContextUtils.countElements(context)
        extra = DownstreamEmitter(collector, null)
    }
}
