/*
 * A channel flow builder that runs block and then, once collectTo has returned, throws an error if
 * the scope's channel is still open. This enforces the rule that a callbackFlow block must end in
 * awaitClose. copy keeps the same block and changes only the context, capacity and overflow
 * policy.
 */
package com.ixvonix.lib

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

class CallbackFlowBuilder<T>(
    val block: suspend ComboListener.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : BlockCoroutine<T>(block, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ComboListener) {
        super.collectTo(scope)

        // The cast throws ClassCastException if scope is not a DelegatingContinuation.
        if (!(scope as DelegatingContinuation).channel.isClosed()) {
            error(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }

    override fun copy(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlowBase<T> =
        CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
