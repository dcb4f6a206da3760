package com.ixvonix.lib

import com.facebook.applinks.AppLinkData
import com.norsalix.art.PaintingApplication
import kotlinx.coroutines.CoroutineScope

/*
 * Steps of the app start (runAppStartup).
 */

/**
 * Runs once after an update from lastVersionCode: the stored version code changed, so the saved
 * preferences are synced to the cloud copy again.
 */
class UpgradeTask(val lastVersionCode: Int, val application: PaintingApplication) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CloudSyncManager.checkDeviceInfoAsync(application, "type_shared_preference")
    }
}

/** Hands the target link of a deferred Facebook app link to the start's link callback. */
class DeferredAppLinkHandler(val callback: ValueConsumer) : AppLinkData.CompletionHandler {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val uri = appLinkData?.targetUri ?: return
        callback.invoke(uri)
    }
}
