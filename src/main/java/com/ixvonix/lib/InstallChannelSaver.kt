/*
 * Suspends for an optional number of seconds, then updates preferences. When the stored install
 * channel differs from the given one, it stores the new channel and calls
 * CloudSyncManager.checkDeviceInfoAsync and AbstractValueEncoder.applyTheme. It then writes the
 * same task list key under three preference keys whether or not the channel changed.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.SplashActivity
import kotlinx.coroutines.delay

class InstallChannelSaver(
    private val delaySeconds: Int,
    private val activity: SplashActivity,
    private val channel: String,
    private val taskListKey: String
) {

    suspend fun save() {
        if (delaySeconds > 0) {
            // A delaySeconds of 3 waits 3000 ms; zero or a negative value skips the wait.
            delay(1000L * delaySeconds)
        }
        val context = activity.applicationContext

        // record the install channel when it changed
        if (MiscPrefs.getString2(context, "pref_install_channel") != channel) {
            MiscPrefs.putString(context, "pref_install_channel", channel)
            CloudSyncManager.checkDeviceInfoAsync(context, "type_shared_preference")
            AbstractValueEncoder.applyTheme(context, true)
        }

        // every default task list key points to the same list
        MiscPrefs.putString(activity, "prefDefaultTaskListKey", taskListKey)
        MiscPrefs.putString(activity, "fb_list_key", taskListKey)
        MiscPrefs.putString(activity, "prefDisposableDefaultTaskListKey", taskListKey)
    }
}
