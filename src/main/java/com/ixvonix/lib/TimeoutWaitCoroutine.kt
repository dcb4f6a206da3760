package com.ixvonix.lib

internal suspend fun timeoutWait(
    source: ReadChannel,
    target: WriteChannel,
) {
    // Any failure, cancellation included, is not rethrown: the source is cancelled and the
    // function returns normally.
    try {
        ChannelUtils.copyTo(source, target, Long.MAX_VALUE)
    } catch (e: Throwable) {
        // a failed copy cancels the source with the cause
        (source as ReadChannelImpl).cancel(e)
    }
}
