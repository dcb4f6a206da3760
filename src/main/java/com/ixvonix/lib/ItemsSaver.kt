package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Keeps the recent task ids of a list type (joined by commas) in the preferences, off the main thread. */
class ItemsSaver(val type: String, val list: ArrayList<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            MiscPrefs.putGlobalString("prefRecentTasks_$type", list.joinToString(","))
        }
    }
}
