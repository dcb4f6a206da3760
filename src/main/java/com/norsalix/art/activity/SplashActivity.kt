/*
 * Runs the launch screen. On a cold start it sets up SDKs, billing observers, attribution and
 * install-channel saving. On each onStart it reads any bonus deep link and begins a splash cycle:
 * the readyA, readyB and handled flags are reset, consent info is requested, the layout is styled
 * by theme, and SplashCountDownTimer is started with durations from remote config. tryProceed
 * leaves the screen once both ready flags are set, going either to a full-screen ad activity or,
 * through openMain, to PaintingTaskListActivity with the launch extras copied over.
 */
package com.norsalix.art.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.AdConfig
import com.ixvonix.lib.AppOpenManager
import com.ixvonix.lib.AppRemoteConfig
import com.ixvonix.lib.AppViewModel
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.ConsentManager
import com.ixvonix.lib.ConsentUpdateListener
import com.ixvonix.lib.DebugFlag
import com.ixvonix.lib.DeepLinkBonusObserver
import com.ixvonix.lib.DeepLinkBonusSource
import com.ixvonix.lib.DeepLinkState
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.FunctionObserver
import com.ixvonix.lib.AdapterConfig
import com.ixvonix.lib.LowDeviceUtils
import com.ixvonix.lib.MiscPrefs
import com.ixvonix.lib.InstallChannelSaver
import com.ixvonix.lib.SdkCallback
import com.ixvonix.lib.SharedProvider
import com.ixvonix.lib.ShowAdUtil
import com.ixvonix.lib.SplashActivityCallback
import com.ixvonix.lib.SplashAppScopeTask
import com.ixvonix.lib.SplashCountDownTimer
import com.ixvonix.lib.BlockedResourceLoader
import com.ixvonix.lib.SplashLazyInit
import com.ixvonix.lib.ThemePrefs
import com.ixvonix.lib.SplashViews
import com.ixvonix.lib.StringUtil
import com.ixvonix.lib.UiDefaults
import com.ixvonix.lib.UserViewModel
import com.ixvonix.lib.dimen
import com.ixvonix.lib.isNewHalloweenUser
import com.norsalix.art.PaintingApplication
import com.norsalix.art.R
import com.safedk.android.utils.Logger
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * The splash screen is built by hand from activity_splash, so the lint check for a custom splash
 * screen is suppressed.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity() : HideNavigationBarActivity() {

    /**
     * Holds the views found in onCreate. It stays null when onCreate returns early, so every use
     * goes through a null check. onDestroy clears it.
     */
    var views: SplashViews? = null
    /**
     * Only one timer lives at a time: startSplashTimer cancels the old one before making a new
     * one, and onStop cancels it and sets this to null.
     */
    var countDownTimer: SplashCountDownTimer? = null
    /**
     * Assigned in onCreate only after the early-return check. On the path that goes straight to
     * openMain it is never set, and reading it there would throw.
     */
    lateinit var mBillingViewModel: BillingViewModel
    var purchaseConsumed = false
    var purchaseAcknowledged = false
    /**
     * tryProceed goes on only when readyA and readyB are both true. startSplashTimer sets both
     * back to false at the start of each cycle.
     */
    var readyA = false
    var readyB = false
    /**
     * Makes tryProceed act at most once per splash cycle, even if it is called again after the
     * first exit was chosen.
     */
    var handled = false

    private val appViewModel: AppViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    /**
     * These three values are built only on first access. The casts at registration show that prefs
     * must yield a SharedPreferences and prefsListener a change listener. They are read only when
     * PaintingApplication.debugEnabled is true.
     */
    val prefs: Lazy<Any> = lazy(SplashLazyInit(this, 0))
    val prefsListener: Lazy<Any> = lazy(SplashLazyInit(this, 1))
    val prefsHandler: Lazy<Any> = lazy(SplashLazyInit(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as? PaintingApplication
        // If the application already reports started activities, none of the splash setup is
        // needed. The code goes straight to openMain and returns before the layout, SDKs or
        // observers are set up.
        if ((app?.startedActivityCount ?: 0) > 0) {
            openMain()
            return
        }

        intent.getIntExtra("widget_id", AppWidgetManager.INVALID_APPWIDGET_ID)

        AppOpenManager.init()

        // This task runs on the IO dispatcher and is cancelled with the activity's lifecycle. The
        // task below, launched on the application's scope, is not tied to this activity.
        lifecycleScope.launch(Dispatchers.IO, block = BlockedResourceLoader(this, null) as suspend CoroutineScope.() -> Unit)

        application.let { app ->
            if (app is PaintingApplication) {
                // These shared UI defaults are set only when the application is a
                // PaintingApplication.
                UiDefaults.provider = SharedProvider(18)
                UiDefaults.cornerRadius = 12f.dimen
            }
        }

        (application as? PaintingApplication)?.scope?.launch(block = SplashAppScopeTask(this, null) as suspend CoroutineScope.() -> Unit)

        setContentView(R.layout.activity_splash)
        // Every view reference is taken right after setContentView. startSplashTimer and onDestroy
        // then use only these fields, not further lookups.
        views = SplashViews().apply {
            allContainer = findViewById(R.id.v_splash_layout)
            tvDesc = findViewById(R.id.tv_desc)
            ivLottie = findViewById(R.id.iv_lottie)
            ivTitle = findViewById(R.id.iv_title)
            tvTitleBeach = findViewById(R.id.tv_title_beach)
            tvDescBeach = findViewById(R.id.tv_desc_beach)
            ivTitleGrove = findViewById(R.id.iv_title_grove)
            ivTitleSky = findViewById(R.id.iv_title_sky)
            ivTitleAurora = findViewById(R.id.iv_title_aurora)
        }

        // The launch time is recorded on every full cold start. The early-return path skips it.
        MiscPrefs.putLong(this, "prefAppLastLaunchTimestamp", System.currentTimeMillis())

        mBillingViewModel = ViewModelProvider(this)[BillingViewModel::class.java]

        // Each purchase LiveData is observed with this activity as its lifecycle owner, so the
        // observers are removed when the activity is destroyed.
        mBillingViewModel.consumedPurchase.observe(this, FunctionObserver(18, SplashActivityCallback(this, 1)))
        mBillingViewModel.acknowledgedPurchase.observe(this, FunctionObserver(18, SplashActivityCallback(this, 2)))

        val config = SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET").withLoggingEnabled().withLogLevel(1)
        config.withFacebookAppId(getString(R.string.facebook_app_id))
        // The launch intent is handed to the attribution SDK together with the shared companion
        // callback, so link data arriving with this launch can be delivered.
        config.withSingularLink(intent, singularLinkCallback)
        // An init failure is logged and passed to Crashlytics instead of crashing the splash
        // screen.
        try {
            Singular.init(application, config)
        } catch (exception: Exception) {
            Log.e("Singular", "SDK initialization failed: ${exception.message}")
            if (100 > Random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }

        // The app instance id is fetched asynchronously, and the result is handled in the
        // SdkCallback listener.
        FirebaseAnalytics.getInstance(this).appInstanceId.addOnCompleteListener(SdkCallback(14))

        // The install channel is saved only when both the network and list_key extras are present
        // and the normalized network is not empty. The delay extra defaults to 0.
        val networkExtra = intent.getStringExtra("network")
        if (networkExtra != null) {
            val firebaseListKey = intent.getStringExtra("list_key")
            if (firebaseListKey != null) {
                val delay = intent.getIntExtra("delay", 0)
                val network = StringUtil.normalize(networkExtra)
                if (network.isNotEmpty()) {
                    // This uses a fresh scope with its own SupervisorJob, not lifecycleScope, so
                    // the save keeps running after the activity finishes.
                    CoroutineScope(SupervisorJob()).launch(Dispatchers.Main) { InstallChannelSaver(delay, this@SplashActivity, network, firebaseListKey).save() }
                }
            }
        }

        // Registered only in debug builds of the app state. onDestroy unregisters it under the
        // same check.
        if (PaintingApplication.debugEnabled) {
            (prefs.value as SharedPreferences).registerOnSharedPreferenceChangeListener(prefsListener.value as SharedPreferences.OnSharedPreferenceChangeListener)
        }
    }

    override fun onStart() {
        super.onStart()
        // When the intent has no data URI, deep-link handling is skipped and only the splash timer
        // starts.
        intent?.dataString?.let {
            val parse = Uri.parse(it)
            val bonus = parse.getQueryParameter("bonus")
            if (bonus != null) {
                // A bonus query parameter overwrites the stored default task list key and
                // publishes the bonus through DeepLinkState before the async work starts.
                MiscPrefs.putString(this, "prefDisposableDefaultTaskListKey", "")
                DeepLinkState.hasBonus = true
                DeepLinkState.bonusKey = bonus
                // The bonus work is subscribed on the IO scheduler, and its result is delivered to
                // DeepLinkBonusObserver on the main thread.
                val single = Single.create(DeepLinkBonusSource(bonus, 12) as SingleOnSubscribe<Any?>).subscribeOn(Schedulers.io())
                val scheduler = AndroidSchedulers.mainThread()
                val observer = DeepLinkBonusObserver(bonus, 7)
                // A NullPointerException thrown by subscribe is rethrown as is. Any other
                // Throwable is wrapped in a NullPointerException that keeps the original as its
                // cause.
                try {
                    single.observeOn(scheduler).subscribe(observer as SingleObserver<Any?>)
                } catch (exception: NullPointerException) {
                    throw exception
                } catch (exception: Throwable) {
                    throw NullPointerException("subscribeActual failed").apply { initCause(exception) }
                }
            } else {
                // A data URI without a bonus parameter is reported to Crashlytics. It is also
                // logged, but only when DebugFlag allows it.
                val exception = Exception("DeepLink invalid : $parse")
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                "DeepLink invalid : $parse".apply {
                    if (DebugFlag.isLogEnabled()) {
                        Log.e("DeepLink", this)
                    }
                }
            }
        }
        // A new splash cycle begins on every start, including a return from the background.
        startSplashTimer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from any launched activity also restarts the splash cycle.
        startSplashTimer()
    }

    fun tryProceed() {
        // Returns without doing anything until both ready flags are set, and does nothing again
        // once handled is true.
        if (handled || !readyA || !readyB) return
        handled = true
        if (shouldShowAd()) {
            // With the max_ins_ad type, the ad activity opens only if the interstitial controller
            // reports a ready ad. With any other type, ShowAdUtil.showFullScreenAd must return
            // true. In every other case the flow falls through to openMain.
            if (AppRemoteConfig.getInstance().getSplashAdType() == "max_ins_ad") {
                if (AdapterConfig.interstitialController?.isAdReady() == true) {
                    openFullScreenAd()
                    return
                }
            } else if (ShowAdUtil.showFullScreenAd(this, AdConfig.getSplashAdUnit())) {
                openFullScreenAd()
                return
            }
        }
        openMain()
    }

    fun shouldShowAd(): Boolean {
        // All three conditions must hold: ads are enabled, the stored promotion timestamp is
        // positive, and isNewHalloweenUser is false.
        return AdConfig.isAdEnabled(this, false) && MiscPrefs.getLong2(this, "prefLastChristmasPromotionTimestamp") > 0L && !this.isNewHalloweenUser()
    }

    fun openMain() {
        // When launched with key_end_and_finish, the splash screen just closes and starts nothing.
        if (intent.hasExtra("key_end_and_finish")) {
            finish()
            return
        }

        intent.getStringExtra("task_id")

        // For users who match isNewHalloweenUser, the task list opens with key_show_promotion set.
        // All launch extras are copied over, and nothing below runs.
        if (this.isNewHalloweenUser()) {
            val mainIntent = Intent(this, PaintingTaskListActivity::class.java)
            mainIntent.putExtra("key_show_promotion", true)
            mainIntent.putExtras(intent)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, mainIntent)
            finish()
            return
        }

        if (this.isNewHalloweenUser()) {
            val lastTimestamp = MiscPrefs.getLong2(this, "prefLastChristmasPromotionTimestamp")
            if (lastTimestamp <= 0L) {
                val mainIntent = Intent(this, PaintingTaskListActivity::class.java)
                mainIntent.putExtra("key_show_promotion", true)
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, mainIntent.putExtras(intent))
                finish()
                return
            }
        }

        if (intent.hasExtra("EXTRA_LOCAL_PUSH_INFO")) {
            // The extra is expected to hold a key and a push type separated by a space. For
            // example, "abc PushTypeInactive3Days" gives eventKey "abc", sets targetType 70 with
            // the remote targetValue, and logs the user as "3day".
            val eventName = intent.getStringExtra("EXTRA_LOCAL_PUSH_INFO")!!.split(" ")
            // Removing the extra keeps it out of the putExtras copy at the end. The targetType and
            // targetValue written below are still forwarded.
            intent.removeExtra("EXTRA_LOCAL_PUSH_INFO")
            val eventKey = eventName[0]
            val eventValue = eventName[1]
            val targetValue = AppRemoteConfig.getInstance(this).getPushTargetValue()
            var pushEvent = ""

            if (eventValue == "PushTypeAllUser") {
                intent.putExtra("targetType", 70)
                intent.putExtra("targetValue", targetValue)
                pushEvent = "all"
            } else if (eventValue == "PushTypeInactive3Days") {
                intent.putExtra("targetType", 70)
                intent.putExtra("targetValue", targetValue)
                pushEvent = "3day"
            } else if (eventValue == "PushTypeInactive5Days") {
                intent.putExtra("targetType", 70)
                intent.putExtra("targetValue", targetValue)
                pushEvent = "5day"
            } else if (eventValue == "PushTypeInProgress") {
                // PushTypeInProgress sets targetType 99999 and no targetValue. Its pushEvent stays
                // empty because it is logged under a separate event name below.
                intent.putExtra("targetType", 99999)
            }

            "click $eventKey".also {
                if (DebugFlag.isLogEnabled()) {
                    Log.d("LocalPushWorker", it)
                }
            }

            if (eventValue == "PushTypeInProgress") {
                EventLogger.logEvent("InProgress_AutoPush_onClick")
            } else {
                EventLogger.logEvent(Bundle().apply {
                    putString("type", eventKey)
                    putString("user", pushEvent)
                }, "LocalPush_onClick")
            }
        }

        // This flag is cleared before the task list starts, on this default path only.
        BaseActivity.shouldCheckAd = false
        // All current launch extras are forwarded, including any push targeting added above.
        // Finishing removes the splash screen from the back stack.
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, Intent(this, PaintingTaskListActivity::class.java).putExtras(intent))
        finish()
    }

    fun openFullScreenAd() {
        if (intent.hasExtra("key_end_and_finish")) {
            // With key_end_and_finish, the ad activity gets the copied extras and that key set
            // explicitly to true.
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, Intent(this, ShowFullScreenAdActivity::class.java).putExtras(intent).putExtra("key_end_and_finish", true))
        } else {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, Intent(this, ShowFullScreenAdActivity::class.java).putExtras(intent))
        }
        finish()
    }

    fun startSplashTimer() {
        // Any running timer is cancelled and the flags are reset, so that a restarted cycle cannot
        // let an earlier timer or an earlier exit decision carry over.
        countDownTimer?.cancel()
        readyA = false
        readyB = false
        handled = false
        val consentCallback = SplashActivityCallback(this, 0)
        val consentInformation: ConsentInformation
        // The application context is stored first. The consent information is then created once
        // and reused from ConsentManager on later cycles.
        ConsentManager.appContext = applicationContext
        consentInformation = ConsentManager.consentInformation
            ?: UserMessagingPlatform.getConsentInformation(this).also { ConsentManager.consentInformation = it }
        // The same consentCallback is passed to both listeners, in opposite argument orders.
        consentInformation.requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().setConsentDebugSettings(null)
                .build(), ConsentUpdateListener(this, consentCallback), ConsentUpdateListener(consentCallback, this))
        views?.let { views ->
            if (ThemePrefs.Companion.getInstance().notMysticBloom) {
                views.ivLottie?.setVisibility(View.GONE)
                when (ThemePrefs.Companion.getInstance().themeName) {
                    "Coral Mirage" -> {
                        views.ivTitle?.visibility = View.VISIBLE
                        views.allContainer.setBackgroundResource(R.drawable.splash_bg_sea)
                        views.tvDesc?.typeface = ResourcesCompat.getFont(this, R.font.bradley_hand_bold)
                        views.tvDesc?.setTextColor(Color.parseColor("#99CED9"))
                    }

                    "Aurora Plume" -> {
                        views.allContainer.setBackgroundResource(R.drawable.img_bg_start_aurora_plume)
                        views.ivTitleAurora?.visibility = View.VISIBLE
                        views.tvDesc?.visibility = View.GONE
                    }

                    "Beach" -> {
                        views.allContainer.setBackgroundResource(R.drawable.img_bg_start_beach)
                        views.tvTitleBeach?.visibility = View.VISIBLE
                        views.tvDescBeach?.visibility = View.VISIBLE
                        views.tvDesc?.visibility = View.GONE
                    }

                    "Starry Sky" -> {
                        views.allContainer.setBackgroundResource(R.drawable.img_bg_start_sky)
                        views.ivTitleSky?.visibility = View.VISIBLE
                        views.tvDesc?.visibility = View.GONE
                    }

                    "Elven Grove" -> {
                        views.allContainer.setBackgroundResource(R.drawable.img_bg_start_grove)
                        views.ivTitleGrove?.visibility = View.VISIBLE
                        views.tvDesc?.visibility = View.GONE
                    }
                }
            } else {
                // The default look uses splash_bg, hides the title image and plays the Lottie
                // animation.
                views.allContainer.setBackgroundResource(R.drawable.splash_bg)
                views.ivTitle?.visibility = View.GONE
                views.ivLottie?.playAnimation()
            }
            views.tvDesc?.let {
                // The description fades in over 2000 ms at a steady rate. The animator is kept in
                // views so onDestroy can cancel it. It runs even in themes that set tvDesc to
                // GONE.
                val ofFloat = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f)
                views.descAnimator = ofFloat
                views.descAnimator?.duration = 2000L
                views.descAnimator?.interpolator = LinearInterpolator()
                views.descAnimator?.start()
            }
        }
        var splashEndTime = 6L
        // The remote value is read with the config's own default. A result of 0 or less keeps the
        // local default of 6.
        val value = AppRemoteConfig.getInstance().let { it.getLong(it.defaults["splash_end_time"] as Long, "splash_end_time") }
        if (value > 0) {
            splashEndTime = value
        }
        // Values below 100 are given in seconds
        if (splashEndTime < 100) {
            // For example, the default 6 becomes 6000, while a remote value of 150 is used
            // unchanged.
            splashEndTime *= 1000L
        }
        val splashShowTime = Ref.LongRef()
        // Show time follows the same rules as end time, with a local default of 4, which becomes
        // 4000.
        val remoteShowTime = AppRemoteConfig.getInstance().let { it.getLong(it.defaults["splash_show_time"] as Long, "splash_show_time") }
        var splashShowTime2 = 4L
        if (remoteShowTime > 0L) {
            splashShowTime2 = remoteShowTime
        }
        if (splashShowTime2 < 100L) {
            splashShowTime2 *= 1000L
        }
        splashShowTime.element = splashShowTime2
        // Show time is capped at end time. For example, an end of 3 and a show of 5 give 3000 and
        // 3000.
        if (splashShowTime.element > splashEndTime) {
            splashShowTime.element = splashEndTime
        }
        // The new timer gets the end time, this activity and the capped show time. It is started
        // right away and stored so that it can be cancelled later.
        countDownTimer = SplashCountDownTimer(splashEndTime, this, splashShowTime).apply { start() }
    }

    override fun onStop() {
        super.onStop()
        // Stopping the timer here keeps it from firing while the activity is in the background.
        // onStart builds a new one.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroy() {
        views?.let {
            // Child views are removed and both animations are cancelled before the reference is
            // dropped.
            it.allContainer.removeAllViews()
            it.descAnimator?.cancel()
            it.ivLottie?.cancelAnimation()
        }
        views = null
        super.onDestroy()
        // Matches the registration in onCreate, so the listener is removed only when it was added.
        if (PaintingApplication.debugEnabled) {
            (prefs.value as SharedPreferences).unregisterOnSharedPreferenceChangeListener(prefsListener.value as SharedPreferences.OnSharedPreferenceChangeListener)
        }
    }

    companion object {
        /**
         * A single callback instance shared by every SplashActivity, passed to the attribution
         * link setup in onCreate.
         */
        val singularLinkCallback = SdkCallback(13)

        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
