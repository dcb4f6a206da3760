/*
 * Waits five seconds, then runs TimeoutAction for the owner on the main dispatcher; cancellation
 * during the delay means the action never runs.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayThenTimeoutCoroutine /* constructor */ (
    private val owner: ViewBinding2
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(5000L)

        withContext(
            Dispatchers.Main,
            TimeoutAction(owner, null)
        )
    }
}
