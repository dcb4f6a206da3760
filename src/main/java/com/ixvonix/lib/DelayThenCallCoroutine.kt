/*
 * Waits three seconds, then calls owner.onDelayFinished(); cancelling the coroutine during the
 * wait skips the call.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayThenCallCoroutine /* constructor */ (
    private val owner: DelayedTaskHost
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(3000L)

        this.owner
            .onDelayFinished()
    }
}
