package com.ixvonix.lib

/**
 * Any exception from send is caught and returned as Failed inside the result.
 */
suspend fun safeInvoke(sink: ValueSink, value: Any?): ActionResult {
    val result = runCatching {
        sink.send(value)
    }
    return ActionResult(if (result.isFailure) Failed(result.exceptionOrNull()) else Unit)
}
