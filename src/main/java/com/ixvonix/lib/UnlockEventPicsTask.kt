package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After the event pictures' purchase (sku) every task list reloads, so the bought pictures show unlocked. */
class UnlockEventPicsTask(val sku: String?, val scope: CoroutineScope?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Analytics.refreshAllTaskListsForced()
    }
}
