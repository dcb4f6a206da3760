/*
 * Waits 800 milliseconds in the calling coroutine, then invokes the held action.
 */
package com.ixvonix.lib

import kotlinx.coroutines.delay

class DelayedAction2(
    private val action: PendingAction
) {
    suspend fun run() {
        delay(800)
        action.invoke()
    }
}
