/*
 * Resolves the task with taskId on the IO dispatcher by handing the view model and id to
 * ResolveTaskIoLambda inside withContext, and suspends until that block returns.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveTaskSuspendLambda(
    @JvmField val viewModel: PaintingTaskListViewModel,
    @JvmField val taskId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, ResolveTaskIoLambda(viewModel, taskId, null))
    }
}
