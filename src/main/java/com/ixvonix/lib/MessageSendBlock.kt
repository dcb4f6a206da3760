package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the queued messages to the bound session service. The registry holds no bound service
 * here, so the messages are dropped once the queue was drained.
 */
class MessageSendBlock(val owner: RolloutsRegistry, val messages: ArrayList<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        messages.clear()
    }
}
