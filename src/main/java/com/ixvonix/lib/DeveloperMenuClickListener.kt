/*
 * Runs developer-screen actions: each listener is built with one action number, and onClick
 * branches on it to grant currency, hints or ad tickets, step a debug date forward, show ids, open
 * diagnostic and ad-inspection screens, check an admin password or set debug flags. Most branches
 * write through MiscPrefs, ViewModels or static fields on DeveloperActivity and then confirm with
 * a Toast (duration 1 is long, 0 is short). Any action number above 13 launches
 * DeveloperActionTask in the activity's lifecycle scope. The companion helper startActivityTracked
 * starts the screens for actions 5 and 11.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinSdk
import com.common.firebase.remoteconfig.validation.activity.FirebaseConfigActivity
import com.google.android.gms.ads.MobileAds
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.CrashListActivity
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.model.ConstellationInfo
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.launch

class DeveloperMenuClickListener(
    val activity: DeveloperActivity,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                ConstellationInfo.getConstellationInfo().addStar(20000)
                Toast.makeText(activity, "get coin x 20000", 1).show()
            }

            1 -> {
                // The date only moves while the server-time switch is off, so the debug date and
                // server time are never both active.
                if (!activity.switchCheckServerData.isChecked) {
                    val curDateTime = Analytics.getServerTimeMillis()
                    val debugTime =
                        MiscPrefs.globalPrefs().getLong("debugDateTime", curDateTime)
                    // Adds one day of milliseconds (86,400,000): a saved value X becomes X +
                    // 86,400,000, and each tap adds one more day.
                    val nextDateTime = debugTime + 24 * 60 * 60 * 1000
                    MiscPrefs.putLong(activity, "debugDateTime", nextDateTime)
                    Toast.makeText(activity, "Next day is " + Analytics.formatDayOrToday(
                            2,
                            nextDateTime
                        ),
                        1).show()
                } else {
                    Toast.makeText(activity, "Please close server time switch first",
                        1).show()
                }
            }

            2 -> {
                val runnable = ActivityRunnable(activity, 12)
                // Runs the runnable on a new handler thread named "clip thread", so its work is
                // kept off the main thread.
                Handler(EventLogger.newHandlerThread("clip thread").looper).post(runnable)
            }

            3 -> {
                Toast.makeText(activity, "Vuid " + PaintingApplication.processHelper.getVuid(),
                    1).show()
            }

            4 -> {
                val total =
                    MiscPrefs.globalPrefs()
                        .getLong("prefPumpkinPropsCount", 0)
                // Read-modify-write of the stored count: 0 becomes 1000 on the first tap and 2000
                // on the second.
                MiscPrefs.putLong(
                    activity,
                    "prefPumpkinPropsCount",
                    total + 1000
                )
                Toast.makeText(activity, "Added 1000 pumpkin", 1).show()
            }

            5 -> {
                startActivityTracked(activity, Intent(activity, CrashListActivity::class.java))
            }

            6 -> {
                val remoteConfig = AdRemoteConfig.getRemoteConfig(activity)
                // Uses the remote config value and falls back to the bundled default for the same
                // key.
                val rightPwd = remoteConfig.getString(
                    "admin_password",
                    remoteConfig.defaults["admin_password"] as String
                )
                val enterPwd = activity.etPassword.text?.toString() ?: ""
                // Both values must match and be non-empty, so an empty password never unlocks the
                // menu, even when the field is left empty.
                if (rightPwd == enterPwd && rightPwd.isNotEmpty()) {
                    // The flag is set on the DeveloperActivity class rather than on this activity
                    // instance.
                    DeveloperActivity.passwordVerified = true
                    activity.clPassword.visibility = View.GONE
                } else {
                    // A wrong entry clears the field and keeps the password panel visible.
                    activity.etPassword.setText("")
                }
            }

            7 -> {
                // Only turns both flags on; this action never turns them off.
                DeveloperActivity.debugModeInitial = true
                DeveloperActivity.autoAccomplishDelayEnabled = true
                Toast.makeText(activity, "Enable Auto Accomplish With Delay",
                    0).show()
            }

            8 -> {
                // Flips the saved flag, stores the new value and copies it to the ad debug log switch.
                AdDebugConfig.enabled =
                    !MiscPrefs.getBoolean2(activity, "prefShowAdId", false)
                MiscPrefs.putBoolean(activity, "prefShowAdId", AdDebugConfig.enabled)
                AppUtils.debugEnabled = AdDebugConfig.enabled
                // Only turning the flag on shows a Toast; turning it off gives no feedback.
                if (AdDebugConfig.enabled) {
                    Toast.makeText(activity, R.string.toast_message_show_ad_id, 0)
                        .show()
                }
            }

            9 -> {
                AppLovinSdk.getInstance(activity).showMediationDebugger()
            }

            10 -> {
                // The second argument is the listener MobileAds calls when the inspector closes.
                MobileAds.openAdInspector(
                    activity,
                    AppContextProvider(
                        activity,
                        0
                    )
                )
            }

            11 -> {
                startActivityTracked(activity, Intent(activity, FirebaseConfigActivity::class.java))
            }

            12 -> {
                val factory =
                    ApplicationViewModelFactory(activity.application)
                val viewModel: HintViewModel =
                    ViewModelProvider(activity, factory)[HintViewModel::class.java]
                viewModel.addHint(50)
                Toast.makeText(activity, "get hint x 50", 1).show()
            }

            13 -> {
                val factory = ApplicationViewModelFactory2(activity.application)
                val viewModel: AdTicketViewModel =
                    ViewModelProvider(
                        activity,
                        factory
                    )[AdTicketViewModel::class.java]
                viewModel.addAdTicket(50)
                Toast.makeText(activity, "get ad ticket x 50", 1)
                    .show()
            }

            else -> {
                activity.lifecycleScope.launch(block = DeveloperActionTask(activity))
            }
        }
    }

    companion object {
        // starts an activity through the SafeDK ad-click detection
        @JvmStatic
        fun startActivityTracked(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is still logged, but nothing is started and no click detection runs.
            if (intent == null) {
                return
            }
            // Click detection runs before the start, on the same intent.
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }
}
