/*
 * Delegates to SuspendAction.execute with the held action and options; the passed coroutine scope
 * is not used.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

internal class SuspendCallCoroutine /* constructor */ (
    private val scope: ImageRequestOptions,
    private val action: SuspendAction
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        return SuspendAction.execute(this.action, this.scope, 1)
    }
}
