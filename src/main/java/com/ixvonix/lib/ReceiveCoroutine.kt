/*
 * Copies a fetch source into the scope's channel, then closes the response whether the copy ends,
 * is cancelled or fails.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CancellationException

internal class ReceiveCoroutine /* constructor */ (
    private val channel: Any,
    private val receiveChannel: HttpResponseBase
) {

    suspend operator fun invoke(channelScope: ChannelScope) {

        try {
            StreamUtils
                .copyTo(
                    this.channel as FetchSource,
                    channelScope.channel,
                    Long.MAX_VALUE
                )
        } catch (exception: CancellationException) {

            // Cancellation is caught first, since it is itself a Throwable; it cancels the
            // response with the same exception and is rethrown unchanged.
            try {
                ContextUtils
                    .cancel(
                        this.receiveChannel,
                        exception
                    )

                throw exception
            } finally {

                ResponseUtils
                    .close(this.receiveChannel)
            }
        } catch (cause: Throwable) {

            // Any other error cancels the response with a CancellationException wrapping the
            // cause, yet the original error is what propagates.
            try {
                ContextUtils
                    .cancel(
                        this.receiveChannel,
                        CancellationException("Receive failed", cause)
                    )

                throw cause
            } finally {

                ResponseUtils
                    .close(this.receiveChannel)
            }
        }

        ResponseUtils
            .close(this.receiveChannel)
    }
}
