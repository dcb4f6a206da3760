package com.ixvonix.lib

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.norsalix.art.activity.DeveloperActivity
import kotlinx.coroutines.CoroutineScope

/*
 * Actions of the developer screen's menu (DeveloperMenuClickListener).
 */

/** Kind 12 copies the app's messaging token to the clipboard; it waits for the token, so it runs off the main thread. */
class ActivityRunnable(val activity: DeveloperActivity, val kind: Int) : Runnable {
    override fun run() {
        val token = try {
            Tasks.await(FirebaseMessaging.getInstance().token)
        } catch (e: Exception) {
            null
        }
        activity.runOnUiThread {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.setPrimaryClip(ClipData.newPlainText("fcm id", token ?: ""))
            Toast.makeText(activity, "FCM id: $token", Toast.LENGTH_LONG).show()
        }
    }
}

/** The menu's other entry (card event coupons): adds 50 unlock coupons of the card events. */
class DeveloperActionTask(val activity: DeveloperActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CardEventStore.addCardEvents(50, 1)
        Toast.makeText(activity, "get card event coupon x 50", Toast.LENGTH_LONG).show()
    }
}
