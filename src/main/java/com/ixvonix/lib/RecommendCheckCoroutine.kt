package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TaskFinishedWithRecommendListActivity.checkRecommend(taskIdWithColor: String) {
    // Runs the check on the IO dispatcher; isPendingShow is set after it returns.
    isPendingShow = withContext(Dispatchers.IO, RecommendCheckTask(this, taskIdWithColor))
}

/** The coroutine that the finish screen launches for its task: it runs [checkRecommend]. */
class RecommendCheckCoroutine(
    completion: Continuation<*>?,
    val activity: TaskFinishedWithRecommendListActivity,
    val taskIdWithColor: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.checkRecommend(taskIdWithColor)
}

/** True when the task's watermark was removed (its id is in the saved list of such tasks). */
class RecommendCheckTask(
    val activity: TaskFinishedWithRecommendListActivity,
    val taskIdWithColor: String
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        MiscPrefs.getStringSet2(activity, "prefRemoveWatermarkTaskIdList").contains(taskIdWithColor)
}
