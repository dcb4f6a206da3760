/*
 * Reads the preBucketNeedShowGuide preference, which defaults to true when unset. It then switches
 * to the main thread and shows the bucket guide if the value is true.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreBucketGuideChecker(private val activity: PaintingTaskActivity) {
    suspend fun check() {
        val value = readBooleanPreference(activity, "preBucketNeedShowGuide", true)
        withContext(Dispatchers.Main) {
            setViewVisibility(activity, value)
        }
    }
}

/** The pre-bucket guide shows when it was never dismissed. */
private fun setViewVisibility(activity: PaintingTaskActivity, show: Boolean) {
    if (show) activity.showBucketGuide()
}
