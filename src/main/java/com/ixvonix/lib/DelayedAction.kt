/*
 * Suspends three seconds, then triggers the target; cancellation during the delay skips it.
 */
package com.ixvonix.lib

import kotlinx.coroutines.delay

class DelayedAction(private val target: TargetRunnable) {
    suspend fun run() {
        delay(3000)
        target.trigger()
    }
}
