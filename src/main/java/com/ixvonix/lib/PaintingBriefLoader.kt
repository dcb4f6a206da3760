package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uses the locally found brief first and asks the repository only when that is null; returns
 * without opening anything if both are null.
 */
suspend fun loadBrief(taskId: String, source: TaskListFragment, activity: FragmentActivity) {
    val taskBrief = Analytics.findTaskBrief(taskId) ?: PaintingTaskRepository.getPaintingTaskBrief(taskId) ?: return
    // The brief is opened on the main dispatcher, whatever dispatcher the caller runs on.
    withContext(Dispatchers.Main) {
        source.openTaskBrief(activity, taskBrief)
    }
}
