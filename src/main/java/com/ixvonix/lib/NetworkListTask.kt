package com.ixvonix.lib

import com.norsalix.art.activity.SplashActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Started from the splash screen when the install came from an ad network with its own task
 * list: after the given delay (ms) that list becomes the one-time default list of the gallery.
 */
class NetworkListTask(
    private val delayMillis: Int,
    private val activity: SplashActivity,
    private val network: String,
    private val listKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (delayMillis > 0) {
            delay(delayMillis.toLong())
        }
        MiscPrefs.putString(activity, "prefDisposableDefaultTaskListKey", listKey)
        DebugFlag.log("SplashActivity", "list $listKey for network $network")
    }
}
