/*
 * Inserts a painting-task record on the IO dispatcher, catching any exception instead of
 * rethrowing it.
 */
package com.ixvonix.lib

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun paintingTaskLoadCoroutine(userId: String, taskTag: String, showSuccessDialog: Boolean, showSyncLoading: Boolean) {
    try {
        withContext(Dispatchers.IO) {
            // The flags are passed in swapped order: showSyncLoading first, then
            // showSuccessDialog.
            InsertPaintingTaskRecord(userId, taskTag, showSyncLoading, showSuccessDialog, null).invokeSuspend(Unit)
        }
    } catch (error: Exception) {
        error.message?.let {
            // Exceptions without a message are not logged.
            if (DebugFlag.isEnabled.invoke()) Log.e("PaintingTaskManager", it) else 0
        }
    }
}
