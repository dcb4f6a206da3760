/*
 * Runs as a Worker job that, at most once per hour and only in the minutes 9:00, 12:00, 21:00 and
 * 21:30, picks a LocalPushType whose shouldShow accepts the last app launch time and hands a
 * notification to a coroutine. For the in-progress type the texts are fixed. For the other types,
 * doWork parses a push list from remote config into the shared pushItems, picks one entry at
 * random, and falls back to fixed texts when no entry is usable. After a push it logs an analytics
 * event and stores the push time, which the hourly gate reads on the next run. Every run ends by
 * launching LocalPushRescheduler and returning success.
 */
package com.norsalix.art.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.AdCallback
import com.ixvonix.lib.AdRemoteConfig
import com.ixvonix.lib.CloudSyncManager
import com.ixvonix.lib.ContextUtils
import com.ixvonix.lib.DebugFlag
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.LocalPushType
import com.ixvonix.lib.MiscPrefs
import com.ixvonix.lib.PushData
import com.ixvonix.lib.LocalPushNotificationCoroutine
import com.ixvonix.lib.LocalPushRescheduler
import kotlin.jvm.internal.Ref
import com.norsalix.art.activity.SplashActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocalPushWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    companion object {
        /**
         * One hour as an Int, 3,600,000 ms; the minimum gap doWork requires between the stored
         * last push time and now.
         */
        @JvmField
        val intervalMillis = TimeUnit.HOURS.toMillis(1L).toInt()
        @JvmField
        val pushItems = ArrayList<PushData>()
        @JvmField
        var enabled = false
        /** Set once the app start queued the job in this process. */
        @JvmField
        var scheduled = false

        /**
         * Milliseconds from now to the next minute in which doWork may show a push (9:00, 12:00,
         * 21:00 and 21:30), so that the job runs in it.
         */
        @JvmStatic
        fun nextCheckTime(): Long {
            // Slots are set on today's date; any slot not strictly after now moves to tomorrow, so
            // every candidate is positive and the smallest wins.
            val now = Calendar.getInstance()
            var best = Long.MAX_VALUE
            for ((hour, minute) in listOf(9 to 0, 12 to 0, 21 to 0, 21 to 30)) {
                val slot = Calendar.getInstance()
                slot.set(Calendar.HOUR_OF_DAY, hour)
                slot.set(Calendar.MINUTE, minute)
                slot.set(Calendar.SECOND, 5)
                slot.set(Calendar.MILLISECOND, 0)
                // Example: at 12:00:10 the 12:00:05 slot has passed and moves to tomorrow, while
                // 21:00:05 today is still ahead, giving 8 h 59 min 55 s.
                if (!slot.after(now)) slot.add(Calendar.DAY_OF_MONTH, 1)
                best = minOf(best, slot.timeInMillis - now.timeInMillis)
            }
            return best
        }

        @JvmStatic
        fun optStringOrNull(key: String, json: JSONObject): String? {
            // Returns null only when the key is absent; a present key goes through getString,
            // which can throw JSONException, and every call in doWork sits inside the parse try.
            return if (json.has(key)) json.getString(key) else null
        }
    }

    /**
     * Always returns success, whether or not a push was chosen or parsing failed.
     */
    override fun doWork(): Result {
        if (DebugFlag.isDebug.invoke()) Log.d("LocalPushWorker", "doWork run")

        val currentTimeMillis = System.currentTimeMillis()
        val inactive5Days = LocalPushType.INACTIVE_5_DAYS
        val inactive3Days = LocalPushType.INACTIVE_3_DAYS
        val allUsers = LocalPushType.ALL_USERS
        val inProgress = LocalPushType.IN_PROGRESS
        val localPushConfig: LocalPushType?
        // At most one local push per interval; the push type depends on the current time slot
        if (currentTimeMillis -
                MiscPrefs.getLong2(applicationContext, "prefAppLastLocalPushTimestamp") >=
            intervalMillis
        ) {
            // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE. The match below needs the
            // exact minute, so a run that starts late, for example at 12:01, shows nothing.
            val currentHour = Calendar.getInstance()[11]
            val currentMinute = Calendar.getInstance()[12]
            // A missing launch timestamp reads as 0 and is passed to each type's shouldShow as it
            // stands.
            val prefAppLastLaunchTimestamp = MiscPrefs.globalPrefs().getLong("prefAppLastLaunchTimestamp", 0L)
            // Each slot has its own hour and minute, so at most one branch can match a given
            // minute; the type's shouldShow can still veto it, and the run then falls to the
            // others case.
            if (currentHour == 12 &&
                currentMinute == 0 &&
                allUsers.shouldShow(prefAppLastLaunchTimestamp)
            ) {
                localPushConfig = allUsers
                if (DebugFlag.isDebug.invoke()) {
                    Log.d("LocalPushWorker", "Check to show notification: all user")
                }
            } else if (currentHour == 21 &&
                currentMinute == 0 &&
                inactive3Days.shouldShow(prefAppLastLaunchTimestamp)
            ) {
                if (DebugFlag.isDebug.invoke()) {
                    Log.d("LocalPushWorker", "Check to show notification: inactive 3 days")
                }
                localPushConfig = inactive3Days
            } else if (currentHour == 9 &&
                currentMinute == 0 &&
                inactive5Days.shouldShow(prefAppLastLaunchTimestamp)
            ) {
                if (DebugFlag.isDebug.invoke()) {
                    Log.d("LocalPushWorker", "Check to show notification: inactive 5 days")
                }
                localPushConfig = inactive5Days
            } else if (currentHour == 21 &&
                currentMinute == 30 &&
                inProgress.shouldShow(prefAppLastLaunchTimestamp)
            ) {
                if (DebugFlag.isDebug.invoke()) {
                    Log.d("LocalPushWorker", "Check to show notification: in progress")
                }
                localPushConfig = inProgress
            } else {
                if (DebugFlag.isDebug.invoke()) {
                    Log.d("LocalPushWorker", "Check to show notification: others")
                }
                localPushConfig = null
            }
        } else {
            localPushConfig = null
        }
        // A non-null type means both the hourly gate and the slot test passed.
        if (localPushConfig != null) {
            if (DebugFlag.isDebug.invoke()) Log.d("LocalPushWorker", "showNotification " + localPushConfig.label())
            var pushData: PushData?
            if (localPushConfig == inProgress) {
                pushData = PushData("👈👈You have pictures in progress", "Color it, you will relax 💋💋💋", "local", null)
            } else {
                pushItems.clear()
                val remoteConfig = AdRemoteConfig.getInstance()
                // Expected shape is {"to_push": {"data": [ {"item_key", "banner", "title": {lang:
                // text}, "sub_title": {lang: text}} ]}}, with the bundled default used when the
                // remote value is unset.
                val defaultPushList = remoteConfig.defaults["local_push_data_list"] as String
                val pushListJson = remoteConfig.getString("local_push_data_list", defaultPushList)
                // An empty list is only reported here; parsing still goes ahead, JSONObject
                // rejects the empty text, and the catch below reports again before the fixed
                // fallback is used.
                if (TextUtils.isEmpty(pushListJson)) {
                    val runtimeException = RuntimeException("Local push list data is empty")
                    // nextInt(0, 100) yields 0 to 99, so this condition holds on every pass and
                    // each failure is recorded.
                    if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(runtimeException)
                    }
                }
                // The device language code picks the title and subtitle keys. If reading it
                // throws, "en" is kept.
                var language = "en"
                try {
                    language = Locale.getDefault().language
                } catch (e: Exception) {
                }
                try {
                    val localPushDataList = JSONObject(pushListJson)
                    val toPushJson: JSONObject? = if (localPushDataList.has("to_push")) {
                        localPushDataList.getJSONObject("to_push")
                    } else {
                        null
                    }
                    if (toPushJson != null) {
                        val dataArray: JSONArray? = if (toPushJson.has("data")) {
                            toPushJson.getJSONArray("data")
                        } else {
                            null
                        }
                        if (dataArray != null) {
                            // Walk backwards and insert at the front so the list keeps the JSON order
                            var lastIndex = dataArray.length() - 1
                            // An empty data array gives lastIndex -1 and adds nothing, which leads
                            // to the fixed fallback push.
                            if (lastIndex >= 0) {
                                while (true) {
                                    // A non-object element makes getJSONObject throw and aborts
                                    // the walk. Items already added from the end of the array stay
                                    // in pushItems and can still be chosen.
                                    val itemJson = dataArray.getJSONObject(lastIndex)
                                    if (itemJson != null) {
                                        val itemKey = optStringOrNull("item_key", itemJson)
                                        val banner = optStringOrNull("banner", itemJson)
                                        val titleObj: JSONObject? = if (itemJson.has("title")) {
                                            itemJson.getJSONObject("title")
                                        } else {
                                            null
                                        }
                                        val subTitleObj: JSONObject? = if (itemJson.has("sub_title")) {
                                            itemJson.getJSONObject("sub_title")
                                        } else {
                                            null
                                        }
                                        var title: String? = null
                                        if (titleObj != null) {
                                            // Example: on a French device, a title object holding
                                            // only "en" yields null for "fr", then the English
                                            // text.
                                            title = optStringOrNull(language, titleObj)
                                            if (TextUtils.isEmpty(title))
                                                title = optStringOrNull("en", titleObj)
                                        }
                                        var subTitle: String?
                                        if (subTitleObj != null) {
                                            subTitle = optStringOrNull(language, subTitleObj)
                                            if (TextUtils.isEmpty(subTitle)) {
                                                subTitle = optStringOrNull("en", subTitleObj)
                                            }
                                        } else {
                                            subTitle = null
                                        }
                                        // An entry is kept only when all four fields are
                                        // non-empty; entries missing any of them are dropped
                                        // without a report.
                                        if (!TextUtils.isEmpty(itemKey) &&
                                            !TextUtils.isEmpty(banner) &&
                                            !TextUtils.isEmpty(title) &&
                                            !TextUtils.isEmpty(subTitle)
                                        ) {
                                            // Inserting at index 0 while walking from the end
                                            // restores the JSON order.
                                            pushItems.add(0, PushData(title, subTitle, itemKey, banner))
                                        }
                                    }
                                    if (lastIndex == 0) {
                                        break
                                    }
                                    lastIndex--
                                }
                            }
                        }
                    }
                } catch (e2: JSONException) {
                    // A parse failure at any depth lands here, and pushItems keeps whatever was
                    // collected before it.
                    if (DebugFlag.isDebug.invoke()) Log.d("LocalPushWorker", "JSONException " + e2.message)
                    val runtimeException2 = RuntimeException("Local push parse json exception, ${e2.message}")
                    if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(runtimeException2)
                    }
                }
                // This fixed push is used when remote config yields no usable entry.
                if (pushItems.isEmpty()) {
                    pushData = PushData("😻Claim the New pictures!!❤\uFE0F", "Complete your amazing artwork right now!🌈", "5", null)
                } else {
                    // Picks a uniform index in 0 until size. With three items, for example, the
                    // index is 0, 1 or 2.
                    val nextInt = kotlin.random.Random.Default.nextInt(0, pushItems.size)
                    var min =
                        if (nextInt >= 0) nextInt else 0
                    if (min >= pushItems.size) {
                        min = pushItems.size - 1
                    }
                    if (DebugFlag.isDebug.invoke()) Log.d("LocalPushWorker", "getRandomPushData index = $min")
                    // getOrNull guards the lookup, and a null result falls back to the same fixed
                    // push.
                    pushData = pushItems.getOrNull(min)
                    if (pushData == null) {
                        pushData = PushData(
                            "😻Claim the New pictures!!❤\uFE0F",
                            "Complete your amazing artwork right now!🌈",
                            "5",
                            null
                        )
                    }
                }
            }
            val title2 = pushData.title
            val message = pushData.subTitle
            if (DebugFlag.isDebug.invoke()) {
                Log.d("LocalPushWorker", "toBePushed $title2 $message ${pushData.banner}")
            }
            val itemKey = pushData.itemKey
            if (DebugFlag.isDebug.invoke()) Log.d("LocalPushWorker", "show $itemKey")
            // PushData title and subtitle may be null, as the Elvis operators here allow, so null
            // becomes an empty string before being handed on.
            val title3 = title2 ?: ""
            val message2 = message ?: ""
            val intent = Intent(applicationContext, SplashActivity::class.java)
            // SplashActivity receives the item key and the type label joined by a space, for
            // example "local" plus the in-progress label for the fixed push.
            intent.putExtra("EXTRA_LOCAL_PUSH_INFO", "$itemKey ${localPushConfig.label()}")
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, so each push
            // overwrites the extras of any earlier one. Android 12 and later require the
            // mutability flag to be set.
            val pendingIntent =
                PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            // Empty holders are handed to LocalPushNotificationCoroutine together with the texts
            // and intent; their contents are set only inside that coroutine, if at all.
            val firstHolder = Ref.ObjectRef<Any?>()
            val secondHolder = Ref.ObjectRef<Any?>()
            val thirdHolder = Ref.ObjectRef<Any?>()
            // The coroutine gets a fresh SupervisorJob scope on the IO dispatcher that isn't tied
            // to the worker, and doWork continues without waiting for it.
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob()).launch(
                Dispatchers.IO,
                block = LocalPushNotificationCoroutine(
                    localPushConfig,
                    this,
                    secondHolder,
                    pushData,
                    firstHolder,
                    thirdHolder,
                    title3,
                    message2,
                    pendingIntent,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
            // In-progress pushes log a fixed event. The others log the item key, the audience tag
            // and device info.
            if (localPushConfig == inProgress) {
                EventLogger.logEvent("InProgress_AutoPush_show")
            } else {
                val bundle = Bundle()
                bundle.putString("type", itemKey ?: "not set")
                // Maps each remote-config type to its audience tag; the in-progress type has been
                // handled above.
                val user = if (localPushConfig == allUsers) "all" else {
                    if (localPushConfig == inactive3Days) "3day" else {
                        if (localPushConfig == inactive5Days) "5day" else ""
                    }
                }
                bundle.putString("user", user)
                bundle.putString("MANUFACTURER", Build.MANUFACTURER)
                bundle.putString("SDK_INT", Build.VERSION.SDK_INT.toString())
                EventLogger.logBundleEvent(bundle, "LocalPush_show")
            }
            // The time is stored after the push is handed off. This resets the one-hour gate
            // checked at the top of the next run.
            MiscPrefs.putLong(applicationContext, "prefAppLastLocalPushTimestamp", System.currentTimeMillis())
            CloudSyncManager.checkDeviceInfoAsync(applicationContext, "type_shared_preference")
        }
        // Runs on every pass, including runs that show no push.
        // The next run is queued (LocalPushRescheduler).
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob()).launch(
            Dispatchers.IO,
            block = LocalPushRescheduler(applicationContext, null) as suspend CoroutineScope.() -> Unit
        )
        if (DebugFlag.isDebug.invoke()) Log.d("LocalPushWorker", "doWork finished")
        // Success is returned without waiting for the notification or rescheduling coroutines to
        // finish.
        return Result.success()
    }
}
