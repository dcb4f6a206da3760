/*
 * Runs SuspendCallCoroutine in a child async on Dispatchers.Main.immediate and suspends until it
 * finishes, returning its result; a failure is rethrown by await.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class LaunchAsyncCoroutine /* constructor */ (
    private val scope2: ImageRequestOptions,
    private val action: SuspendAction
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val deferred = scope.async(Dispatchers.Main.immediate) {
            SuspendCallCoroutine(scope2, action)(this)
        }

        return deferred
            .await()
    }
}
