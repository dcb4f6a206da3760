/*
 * Copies bytes from a channel into buffers handed over by a blocking reader, with one suspension
 * per buffer. The reader and this coroutine meet through the shared state field. A parked Thread
 * there means the reader is waiting, this object means idle, and a continuation means the
 * coroutine is parked for its next buffer.
 */
package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChannelCopyCoroutine(parent: ParentJob, @JvmField val provider: ChannelInputSource) : SuspendSource(parent) {
    override suspend fun copyLoop() {
        var rc = 0
        while (true) {
            result = rc
            // Publish the last read count and park until the reader hands over its next buffer
            val buffer = suspendCoroutineUninterceptedOrReturn<Any> { continuation ->
                var thread: Thread? = null
                while (true) {
                    val current = state
                    val next: Continuation<Any>
                    // A parked reader thread is woken after the swap so that it can take the
                    // published result.
                    if (current is Thread) {
                        next = continuation.intercepted()
                        thread = current
                    } else {
                        if (current != this) {
                            throw IllegalStateException("Already suspended or in finished state")
                        }
                        next = continuation.intercepted()
                    }
                    do {
                        if (SuspendSource.stateUpdater.compareAndSet(this, current, next)) {
                            if (thread != null) {
                                ThreadParking.current().unpark(thread)
                            }
                            return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                        }
                    } while (SuspendSource.stateUpdater.get(this) === current)
                }
            } as ByteArray
            rc = (provider.channel as ByteChannelReader).readAvailable(buffer, offset, length)
            // A count of -1 marks the end of the stream: the provider's job completes and -1 is
            // published as the final result.
            if (rc == -1) {
                provider.job.complete()
                result = rc
                return
            }
        }
    }
}
