// Left out of the build (build/left-out.txt): members of ScreenUtils (an R8-merged object) that
// copy library internals no caller of the app needs: kotlinx-coroutines' undispatched start,
// executor dispatchers and timed async (they read JobSupport's and the dispatchers' internal
// members), okio's segment pool, and Lottie's animatable value parsers (package-private in Lottie).
package com.ixvonix.lib

import com.airbnb.lottie.model.animatable.AnimatableColorValue
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatablePointValue
import com.airbnb.lottie.parser.moshi.JsonReader
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal object ScreenUtilsLeftOut {
    fun attachSegment(output: SegmentSource,
    new: Int,
    segment: Segment?): Segment {
        // A non-null segment is finished with completeWrite before prepareWrite(new) is called;
        // with null, only prepareWrite runs, so nothing is completed twice.
        if (segment != null) output.completeWrite()
        return output.prepareWrite(new)
    }

    @Suppress("UNCHECKED_CAST")
    fun runUndispatched(receiver: BaseExceptionFilter, param: BaseExceptionFilter, block: Function2<*, *, *>): Any? {
        // The block gets param first and receiver second, the reverse of this method's parameter
        // order. A throw is caught and turned into a FailedState, so it goes through the same
        // completion path as a normal result.
        val result = try {
            (block as Function2<BaseExceptionFilter, BaseExceptionFilter, Any?>).invoke(param, receiver)
        } catch (e: Throwable) {
            FailedState(e, false)
        }
        var state: Any? = COROUTINE_SUSPENDED
        // A suspended block returns COROUTINE_SUSPENDED unchanged. Otherwise the result completes
        // the receiver once. Waiting children also yield COROUTINE_SUSPENDED, a failed state
        // rethrows its cause, and anything else is unboxed and returned.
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

    fun asExecutor(dispatcher: CoroutineDispatcherBase): Executor {
        // The dispatcher's own executor is reused when it is a BaseExecutorStore with a non-null
        // executor. Otherwise it is wrapped.
        val impl = dispatcher as? BaseExecutorStore
        return impl?.getExecutor() ?: DispatcherBackedExecutor(dispatcher)
    }

    fun asCoroutineDispatcher(executor: Executor): CoroutineDispatcherBase {
        // A DispatcherBackedExecutor is unwrapped back to its dispatcher, so a round trip through
        // asExecutor does not stack wrappers.
        return (executor as? DispatcherBackedExecutor)?.dispatcher
            ?: return ExecutorDispatcher(executor)
    }

    fun launchInContext(scope: CoroutineScopeBase, context: CoroutineContext, customTime: Duration, option: Boolean, block: Function2<*, *, *>): TimedDeferred {
        val ctx = scope.coroutineContext
        // The dispatcher may be null when the scope's context has none. It is passed on as it is.
        val du = ctx.get(CoroutineDispatcherBase.Key) as CoroutineDispatcherBase?
        val liveData = CoroutineBuilders.startAsync(scope, context, null, ExceptionHandlingCoroutine(option, customTime, block, du, null), 2)
        // The completion callback is registered after the start, with the same customTime that the
        // returned TimedDeferred carries.
        liveData.invokeOnCompletion(CompletionCallback(customTime, 2))
        return TimedDeferred(liveData, customTime)
    }

    fun throwAsUnchecked(exception: Throwable): Nothing {
        // The rethrown exception is a copy of the original with the original as its cause. If
        // building the copy throws or returns null, the original exception is thrown.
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
        // Values are multiplied by the dp scale only when isDp is set, and by 1 otherwise. Colours
        // and integers below always use 1, and points always use the dp scale.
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
        // When segment is the buffer itself, the result is null for an empty buffer, meaning
        // headPosition equals headEnd and size is 0. A non-empty buffer is returned as the
        // segment. Any other segment goes through ensureNext.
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
                    // This moves at most enough bytes to fill the gap up to 8. For example, 10
                    // unread bytes with end-start 3 gives min(10, 5) = 5. If the previous
                    // segment's capacity is below that, fixGap runs instead.
                    val byteCountToMove = Math.min(consumedBytes, 8 - (end - dh.start))
                    if (dh2.capacity < byteCountToMove) {
                        l.fixGap(dh)
                    } else {
                        dh2.move(dh2.pos - byteCountToMove)
                        // With 10 unread bytes and 5 moved, the segment stays and size grows by 5.
                        // With 4 unread and min(4, 5) = 4 moved, everything fits, so the previous
                        // segment becomes the head and this one is popped and recycled into
                        // l.pool.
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
            // A segment with no unread bytes (limit not above pos) is skipped through ensureNext.
            l.ensureNext(dh)
        }
    }

    fun asyncAwaitable(scope: CoroutineScopeBase,
                       coroutineContext: CoroutineContext,
                       option: Boolean,
                       block: Function2<*, *, *>): TimedDeferred {
        // The caller's option is wrapped into the Duration, and launchInContext's own option flag
        // is always true here.
        return launchInContext(scope, coroutineContext, Duration(option), true, block)
    }
}
