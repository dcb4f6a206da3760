package com.ixvonix.lib

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.norsalix.art.PaintingApplication
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds a finished picture to the finish records kept in the file configFileName of the
 * "config_cache" folder: configUrl is the picture's id, businessId where it was painted from,
 * extra the key the list is saved under. A picture already listed is not added twice.
 */
suspend fun loadConfigCache(configFileName: String, configUrl: String, businessId: String, extra: String) {
    try {
        val cont: Context = (ContextHolder.contextRef?.get() as Context?)
            ?: ActivityProvider.getActivity()
            ?: PaintingApplication.instance!!
        val dir = AppUtils.getCacheDirectory(cont, "config_cache")
        if (dir.exists()) {
            val configFile = File(dir, configFileName)
            if (configFile.exists()) {
                val json = AppUtils.readTextFile(configFile.absolutePath)
                val configData: Any? = Gson().fromJson(json, TaskFinishRecordListToken().type)
                withContext(Dispatchers.Main, TaskRecordSaver(configData, null, configUrl, businessId, extra) as suspend CoroutineScope.() -> Unit)
            } else {
                withContext(Dispatchers.Main, SaveTaskFinishRecord(null, configUrl, businessId, extra) as suspend CoroutineScope.() -> Unit)
            }
        } else {
            withContext(Dispatchers.Main, SaveTaskFinishRecord(null, configUrl, businessId, extra) as suspend CoroutineScope.() -> Unit)
        }
    } catch (t: Exception) {
        withContext(Dispatchers.Main, SaveTaskFinishRecord(null, configUrl, businessId, extra) as suspend CoroutineScope.() -> Unit)
        if (Random.nextInt(0, 100) < 100) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
