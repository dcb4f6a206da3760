/*
 * Sends a value into a channel and turns the outcome into a ChannelResult: success when send
 * returns, and closed carrying the exception when it throws. SafeInvokeCoroutine wraps that call
 * as a suspend function of a coroutine scope.
 */
package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

@OptIn(InternalCoroutinesApi::class)
suspend fun safeInvoke(sink: SendChannel<Any?>, value: Any?): ChannelResult<Unit> {
    val result = runCatching {
        sink.send(value)
    }
    return if (result.isFailure) ChannelResult.closed(result.exceptionOrNull()) else ChannelResult.success(Unit)
}

/** The blocking send of runSuspendBlocking: it runs [safeInvoke]. */
class SafeInvokeCoroutine(val channel: SendChannel<Any?>, val element: Any?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> ChannelResult<Unit> {
    override suspend fun invoke(scope: CoroutineScope) = safeInvoke(channel, element)
}
