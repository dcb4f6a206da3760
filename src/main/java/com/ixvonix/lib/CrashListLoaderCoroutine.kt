/*
 * Loads the crash list on the IO dispatcher by invoking LoadCrashFilesCoroutine there, returning
 * once it completes.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.CrashListActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCrashList(crashList: CrashRepository, activity: CrashListActivity) {
    withContext(Dispatchers.IO) {
        LoadCrashFilesCoroutine(crashList, activity, null).invoke(this, null)
    }
}
