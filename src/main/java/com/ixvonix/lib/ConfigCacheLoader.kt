package com.ixvonix.lib

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.norsalix.art.PaintingApplication
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
                val configData: Any? = Gson().fromJson(json, ConfigTypeToken().type)
                withContext(Dispatchers.Main, TaskRecordSaver(configData, null, configUrl, businessId, extra))
            } else {
                withContext(Dispatchers.Main, CreateConfigFile(null, configUrl, businessId, extra))
            }
        } else {
            withContext(Dispatchers.Main, DownloadConfigFile(null, configUrl, businessId, extra))
        }
    } catch (t: Exception) {
        withContext(Dispatchers.Main, SaveTaskFinishRecord(null, configUrl, businessId, extra))
        if (Random.nextInt(0, 100) < 100) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
