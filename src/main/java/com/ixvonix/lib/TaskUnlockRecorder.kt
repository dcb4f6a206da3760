/*
 * Runs the unlock handler on the main thread, then reports device info; a handler exception skips
 * the report, and report failures are swallowed.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentActivity.recordTaskUnlock(task: DailyQuestController) {
    try {
        withContext(Dispatchers.Main) {
            task.onTaskUnlocked()
        }
    } catch (ignore: Exception) {
        return
    }
    try {
        CloudSyncManager.checkDeviceInfoAsync(this, "type_unlock_task")
    } catch (ignore: Exception) {
    }
}
