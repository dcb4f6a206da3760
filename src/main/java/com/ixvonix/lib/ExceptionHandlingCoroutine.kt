package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal suspend fun CoroutineScope.ExceptionHandlingCoroutine(
    useJob: Boolean,
    handler: PaintingRepository,
    block: suspend (ChannelScope) -> Unit,
    exceptionTarget: CoroutineDispatcherBase?
) {
    if (useJob) {
        handler.attachJob(coroutineContext[AppUtils2.INSTANCE_THREE]!! as Job)
    }
    val channelScope = ChannelScope(this, handler)
    try {
        block(channelScope)
    } catch (e: Throwable) {
        // The exception is passed to the handler only when exceptionTarget is null or Unconfined. Any
        // other target gets it rethrown.
        if (exceptionTarget as Any? != Dispatchers.Unconfined && exceptionTarget != null) {
            throw e
        }
        handler.handleError(e)
    }
}
