package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uses the locally found brief first and asks the repository only when that is null; returns
 * without opening anything if both are null.
 */
suspend fun loadBrief(taskId: String, source: TaskListFragment, activity: FragmentActivity) {
    val taskBrief = Analytics.findTaskBrief(taskId) ?: PaintingTaskRepository.getPaintingTaskBrief(taskId) ?: return
    // The brief is opened on the main dispatcher, whatever dispatcher the caller runs on: a finished
    // picture shows its detail, another one opens for painting.
    withContext(Dispatchers.Main) {
        TaskDetailLaunchCoroutine(source, activity, taskBrief, null).invokeSuspend(Unit)
    }
}

/** The loader that the push and link handlers launch: it runs [loadBrief]. */
class PaintingBriefLoader(
    val taskId: String,
    val source: TaskListFragment,
    val activity: FragmentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBrief(taskId, source, activity)
}
