package com.ixvonix.lib

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One-step suspend lambda that runs action.execute once.
 */
class ResumeSuspendCoroutine(
    @JvmField val action: SuspendAction
) : suspend () -> Unit {
    override suspend fun invoke() {
        suspendCoroutineUninterceptedOrReturn<Any?> { action.execute(it) }
    }
}
