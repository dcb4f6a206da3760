package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TaskFinishedWithRecommendListActivity.checkRecommend(taskIdWithColor: String) {
    // Runs the check on the IO dispatcher; isPendingShow is set after it returns.
    isPendingShow = withContext(Dispatchers.IO, RecommendCheckTask(this, taskIdWithColor))
}
