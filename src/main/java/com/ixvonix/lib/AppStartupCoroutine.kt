/*
 * Runs the painting app's startup sequence as one suspend function. It records the install or
 * upgrade state from the stored version code, then initializes the Facebook SDK and the ad-id
 * cache. It decides whether the device counts as low-end and reports its memory bucket, then
 * configures ads and writes first-open preferences. It fills the shared event report and installs
 * the Rx error handler. After a five-second suspension it resolves the country, tracks day-one
 * retention, and queues local push work. Later steps read the flags that earlier steps set, so the
 * order of the blocks matters.
 */
package com.ixvonix.lib

import android.app.ActivityManager
import android.content.ComponentName
import android.os.Build
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.EventReportActivity
import com.norsalix.art.activity.HalloweenPromotionActivity
import com.norsalix.art.model.VipCouponList
import com.norsalix.art.view.PaintingTaskView
import com.norsalix.art.worker.LocalPushWorker
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.random.Random

suspend fun runAppStartup(application: PaintingApplication) {
    val versionCode = BarcodeWriter.getIntPref("paint_app_version_code")
    PaintingApplication.isFirstOpen = versionCode == 0
    if (PaintingApplication.isFirstOpen) {
        PaintingApplication.installTime = System.currentTimeMillis()
        PrefsCache.putValue("paint_app_install_version_code", 11240180, PrefsCache.getDefaultPrefs())
        PrefsCache.putValue("paint_app_install_time", PaintingApplication.installTime, PrefsCache.getDefaultPrefs())
        PrefsCache.putValue("paint_current_version_install_time", PaintingApplication.installTime, PrefsCache.getDefaultPrefs())
        HalloweenPromotionActivity.isNewInstall = true
        MiscPrefs.putBoolean(application, "prefShowDoubleHints", true)
    }
    // The first-open block does not write this key, so this reads the same value as before; a
    // fresh install still reads 0 here.
    val lastVersionCode = BarcodeWriter.getIntPref("paint_app_version_code")
    // A fresh install (0) stores the code with isUpgrade false, while a stored 11240170 gives
    // isUpgrade true. When the stored code is not lower, isUpgrade is left unchanged.
    if (11240180 > lastVersionCode) {
        PrefsCache.putValue("paint_app_version_code", 11240180, PrefsCache.getDefaultPrefs())
        PaintingApplication.isUpgrade = lastVersionCode != 0
    }
    if (PaintingApplication.isUpgrade) {
        Log.i("PaintingApp", "onUpgrade")
        application.getAnalytics().setUserProperty("country", ScreenUtils.getCountryCode())
        MiscPrefs.putBoolean(application, "prefShowDoubleHints", true)
        // The cleanup is given the previous version code and runs on IO without being awaited, so
        // startup continues while it runs.
        application.getScope().launch(Dispatchers.IO) { PrefEventCleanupCoroutine(lastVersionCode, application).cleanup() }
        PrefsCache.putValue("paint_current_version_install_time", System.currentTimeMillis(), PrefsCache.getDefaultPrefs())
    }
    // The list is enabled by the pref, or automatically once the app has been installed for at
    // least 24 hours.
    PaintingApplication.recommendListEnabled = MiscPrefs.getBoolean2(application, "prefShowRecommendList", false)
            || PaintingApplication.getInstallHours() >= 24

    val thirdLifecycleId = application.getString(R.string.facebook_app_id)
    val attributionCallback = VipTaskInitCallback(application, 14)

    // Facebook SDK init
    FacebookSdk.setGraphApiVersion("v25.0")
    FacebookSdk.sdkInitialize(application.applicationContext.applicationContext)
    // Deferred app-link data is only requested when the facebook_app_id resource is not blank; the
    // result goes to the attribution callback.
    if (thirdLifecycleId.isNotBlank()) {
        AppLinkData.fetchDeferredAppLinkData(application.applicationContext, DeferredAppLinkHandler(attributionCallback))
    }

    val applicationContext = application.applicationContext
    // Each ad key's stored string is copied into the shared cache under its lock. Keys with no
    // stored value are skipped, so any entry already cached for them is kept.
    for (str in AdManager.adKeys as List<String>) {
        @Suppress("UNCHECKED_CAST")
        val hashMap = AdManager.adIdCache as HashMap<String, String>
        synchronized(hashMap) {
            val value = AdManager.getString(applicationContext, str)
            if (value != null) {
                hashMap[str] = value
            }
        }
    }

    // The device name is matched case-insensitively; the first match marks the device low-end and
    // also skips MAX ads.
    for (device in LowDeviceUtils.lowDevices) {
        if (device.equals(Build.DEVICE, true)) {
            LowDeviceUtils.skipMaxAd = true
            LowDeviceUtils.isLowDevice = true
            break
        }
    }
    // The labeled block lets a listed device return early, which skips the analytics calls at the
    // end of the block.
    run lowDeviceCheck@{
        val memoryLabel: String = try {
            val lowercase = Build.HARDWARE.lowercase(Locale.ROOT)
            if (LowDeviceUtils.lowHardware.any { lowercase.contains(it, false) }) {
                LowDeviceUtils.isLowDevice = true
            } else if (Build.MODEL == "SM-T510" || Build.MODEL.contains("TCL", true)) {
                LowDeviceUtils.isLowDevice = true
            } else {
                // Canvas size scaled to the screen, with density capped at 320 dpi
                val displayMetrics = application.applicationContext.resources.displayMetrics
                // Example: 1080x2340 pixels at 420 dpi gives dpi 320. 1080*320/420 is about 822.9,
                // and *8.55/8 gives a tile size of 879. Below 320 dpi the ratio is about 1. This
                // branch only runs when the hardware and model checks did not match.
                val averageDpi = (displayMetrics.xdpi + displayMetrics.ydpi) / 2
                val dpi = minOf(averageDpi, 320f).toInt()
                PaintingTaskView.baseTileSize = (minOf(displayMetrics.widthPixels, displayMetrics.heightPixels) * dpi / averageDpi * 8.55 / 8f).toInt()
                if (PaintingTaskView.baseTileSize > 1024) {
                    PaintingTaskView.baseTileSize = 1024
                }
                // A tile of 770 or less combined with a max heap of 384 MB or less marks the
                // device low-end.
                if (PaintingTaskView.baseTileSize <= 770 && Runtime.getRuntime().maxMemory() / 1024 / 1024 <= 384) {
                    LowDeviceUtils.isLowDevice = true
                }
            }
            val activityManager = application.getSystemService("activity") as? ActivityManager
            if (activityManager != null) {
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                // totalMem is in bytes, so it is divided down to gigabytes.
                LowDeviceUtils.totalMemGb = memoryInfo.totalMem.toFloat() / 1024f / 1024f / 1024f
                val msg = "totalMem " + LowDeviceUtils.totalMemGb
                if (DebugFlag.enabled()) {
                    Log.d("LowDeviceUtils", msg)
                }
                if (LowDeviceUtils.totalMemGb <= 2.0f || activityManager.isLowRamDevice) {
                    LowDeviceUtils.isLowDevice = true
                }
                // When the prefForceLowDevice key exists, its value replaces every earlier
                // low-device decision, whether true or false.
                if (MiscPrefs.globalPrefs().contains("prefForceLowDevice")) {
                    LowDeviceUtils.isLowDevice = MiscPrefs.getBoolean2(application.applicationContext, "prefForceLowDevice", false)
                }
                if (LowDeviceUtils.totalMemGb <= 1.0f && !LowDeviceUtils.skipMaxAd) {
                    for (device in LowDeviceUtils.skipMaxAdDevices) {
                        if (device.equals(Build.DEVICE, true)) {
                            // Listed devices stop here, without reporting the memory size
                            LowDeviceUtils.skipMaxAd = true
                            return@lowDeviceCheck
                        }
                    }
                }
                // The forced skip-ad override is never reached by listed devices, because they
                // return above first.
                if (MiscPrefs.globalPrefs().contains("prefForceSkipMaxAd")) {
                    LowDeviceUtils.skipMaxAd = MiscPrefs.getBoolean2(application.applicationContext, "prefForceSkipMaxAd", false)
                }
                val totalMem = LowDeviceUtils.totalMemGb
                // Buckets are upper-inclusive except "4G": 3.7 gives "4G", while exactly 4.0 falls
                // through to "5G".
                when {
                    totalMem <= 1.0f -> "1G"
                    totalMem.toDouble() <= 1.5 -> "1_5G"
                    totalMem <= 2.0f -> "2G"
                    totalMem.toDouble() <= 2.5 -> "2_5G"
                    totalMem <= 3.0f -> "3G"
                    totalMem.toDouble() <= 3.5 -> "3_5G"
                    totalMem < 4.0f -> "4G"
                    totalMem <= 5.0f -> "5G"
                    else -> "BigThan5G"
                }
            } else {
                "NaN"
            }
        } catch (exception: Exception) {
            if (100 > Random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
            "NaN"
        }
        // The label also becomes a "Mem_" event. The LowDevice event is only sent on first open,
        // after all the overrides above have been applied.
        application.getAnalytics().setUserProperty("totalMemory", memoryLabel)
        application.getAnalytics().a(null, "Mem_$memoryLabel")
        if (PaintingApplication.isFirstOpen) {
            application.getAnalytics().a(null, "LowDevice_" + if (LowDeviceUtils.isLowDevice) "Yes" else "No")
        }
    }
    StartupHooks.ensureInitialized()
    application.resources?.getString(R.string.app_name)
    AdSettings.initialized = true
    AdSettings.revenueReporter = MaxRevenueHolder.revenueListener.value
    // This copies the flag only after the whole low-device check has finished, so it has to stay
    // after that block.
    AdController.lowDevice = LowDeviceUtils.isLowDevice
    val remoteConfig = AdRemoteConfig.getInstance(application)
    // The fallback is the "ad_cooldown_time" entry of the defaults map, cast to Long, then
    // narrowed to Int.
    AdController.cooldownTime = remoteConfig.getLong(remoteConfig.defaults["ad_cooldown_time"] as Long, "ad_cooldown_time").toInt()
    // AppLovin is not initialized on devices that are marked to skip MAX ads.
    if (!LowDeviceUtils.skipMaxAd) {
        application.initAppLovin()
    }
    if (PaintingApplication.isFirstOpen) {
        Log.i("PaintingApp", "onFirstOpen")
        MiscPrefs.putGlobalBoolean("prefShowCompleteInLibraryDoAbTest", false)
        MiscPrefs.putGlobalBoolean("prefAnimEffectThumbnail", true)
        MiscPrefs.putBoolean(application, "prefStartPaintGuideShown", false)
        MiscPrefs.putBoolean(application, "prefPaintGuideShown", false)
        MiscPrefs.putBoolean(application, "prefHintGuideShown", false)
        application.getAnalytics().setUserProperty("country", ScreenUtils.getCountryCode())
        // This timestamp is read back below to detect the second day after install.
        MiscPrefs.putLong(application, "prefInstallTimestampMillis", System.currentTimeMillis())
        MiscPrefs.putBoolean(application, "prefFinishedVibration", false)
        MiscPrefs.putBoolean(application, "prefReportedAccumulateMaxRevenue", false)
    }
    // The totalMem log above still used the previous DebugFlag.enabled function; only later calls
    // use this one.
    DebugFlag.enabled = ValueFactory2(17) as () -> Boolean
    if (PaintingApplication.getOldVersionCode() > 0) {
        Analytics.userType = "old"
    }
    // The shared report object is filled in place, and its userId comes from the process helper.
    val eventReport = GlobalState.emptyReport
    eventReport.packageName = application.packageName
    eventReport.country = ScreenUtils.getCountryCode()
    eventReport.version = 11240180
    Analytics.reportToServer = MiscPrefs.getBoolean2(application, "prefEventReportToServer", false)
    val componentName = ComponentName(application, EventReportActivity::class.java)
    // 1 = enabled, 2 = disabled; flag 1 keeps the app running
    val enabledState = if (Analytics.reportToServer) 1 else 2
    application.packageManager.setComponentEnabledSetting(componentName, enabledState, 1)
    eventReport.userId = PaintingApplication.processHelper.getVuid()
    // The application object is registered as its own activity lifecycle listener.
    application.registerActivityLifecycleCallbacks(application)
    val callback = CallbackFactory(21)
    // Kotlin wraps the handler in Rx's Consumer (the first commit's CallbackAdapter kind 1).
    RxJavaPlugins.setErrorHandler(callback)
    // Suspends the coroutine for five seconds without blocking the thread, so everything below
    // runs that much later.
    delay(5000L)
    // The country falls back in order: the token, then the locale country, then "US". Blank
    // strings count as missing.
    val country = ConfigHolder.token?.takeUnless { it.isBlank() }
        ?: Locale.getDefault().country?.takeUnless { it.isBlank() }
        ?: "US"
    Log.i("PaintingApp", "country $country")
    CountryConfig.countries.contains(country)
    // The startup task runs on the IO scheduler, and its result is delivered on the main thread to
    // the observer holding the country.
    val single = Single.create(StartupTask(11)).subscribeOn(Schedulers.io())
    val scheduler = AndroidSchedulers.mainThread()
    val observer = CountryResultObserver(country, 3)
    single.observeOn(scheduler).subscribe(observer)
    val installTimestamp = MiscPrefs.getLong2(application, "prefInstallTimestampMillis")
    // Integer division gives whole hours, so 30 hours since install falls in the 24–48 window and
    // tracks 1-day retention.
    val hoursSinceInstall = (System.currentTimeMillis() - installTimestamp) / 3600000
    if (24 <= hoursSinceInstall && hoursSinceInstall < 48) {
        AdLoadTracker.track(TokenEvent.Token1DayRetention)
    }
    VipCouponList.init()
    MaxRevenueHolder.addRevenue(0.0f)
    val config = AdRemoteConfig.getInstance(application)
    // Push work is queued when any of the four push types is enabled. The static flag is set
    // before the launch, so this process queues it only once.
    if ((config.isLocalPushEnabled() || config.isDailyPushEnabled() || config.isReminderPushEnabled() || config.isEventPushEnabled())
        && !LocalPushWorker.scheduled
    ) {
        LocalPushWorker.scheduled = true
        // The first run of the local push job is queued (LocalPushRescheduler).
        @Suppress("UNCHECKED_CAST")
        application.getScope().launch(Dispatchers.IO, block = LocalPushRescheduler(application, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
    val appContext = application.applicationContext
    // prefShowAdId turns on both the ad debug config and the app debug flag.
    if (MiscPrefs.getBoolean2(appContext, "prefShowAdId", false)) {
        AdDebugConfig.enabled = true
        AppUtils.debugEnabled = true
    }
}
