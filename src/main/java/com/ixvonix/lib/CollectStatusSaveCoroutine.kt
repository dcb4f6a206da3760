/*
 * Runs the brief's save block on the IO dispatcher, then asks CloudSyncManager to check device
 * info under "type_my_work" using the application context. Exceptions from either step are
 * swallowed and, when debug logging is on, logged as warnings.
 */
package com.ixvonix.lib

import android.util.Log
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun collectStatusSave(holder: ItemViewHolder, brief: PaintingTaskBrief, position: Int) {
    var briefSaved = false

    try {
        withContext(Dispatchers.IO, BriefDurationCoroutine(brief, position, null) as suspend CoroutineScope.() -> Any?)
        briefSaved = true
    } catch (ex: Exception) {
        if (DebugFlags.logEnabled()) {
            Log.w("P30", "Save CollectStatus to db failed: ${ex.message}")
        }
    }

    // The flag makes the sync check run only after a save that completed without throwing.
    if (briefSaved) {
        try {
            val context = holder.itemView.context.applicationContext
            CloudSyncManager.checkDeviceInfoAsync(context, "type_my_work")
        } catch (ex: Exception) {
            if (DebugFlags.logEnabled()) {
                Log.w("P30", "Save CollectStatus to db failed: ${ex.message}")
            }
        }
    }
}
