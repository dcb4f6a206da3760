/*
 * Sets up the app process at start and keeps process-wide state in static fields. onCreate calls
 * initApplication, which records the package name, registers a JSON type converter, gives
 * secondary processes on API 28+ their own WebView data directory and publishes the instance and
 * contexts. Then, only in the main process, it fetches a missing token, loads the theme,
 * configures SmartCross push notifications and launches start-up coroutines on the shared scope.
 * The activity callbacks react to a return from background, which onTrimMemory flags when the UI
 * is hidden, and count started non-splash screens. The static helpers turn stored install
 * timestamps into ages in whole hours.
 */
package com.norsalix.art;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvonix.lib.ActivityProvider;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.AppUsageTracker;
import com.ixvonix.lib.AppUtils2;
import com.ixvonix.lib.BackgroundInitTask;
import com.ixvonix.lib.ConfigHolder;
import com.ixvonix.lib.ConsentUtils;
import com.ixvonix.lib.ContextHolder;
import com.ixvonix.lib.ContextUtils;
import com.ixvonix.lib.DeferredInitTask;
import com.ixvonix.lib.ErrorHandler;
import com.ixvonix.lib.FetchTokenTask;
import com.ixvonix.lib.KindDispatcher;
import com.ixvonix.lib.PrefsCache;
import com.ixvonix.lib.LifecycleStopObserver;
import com.ixvonix.lib.ListenerRegistry;
import com.ixvonix.lib.ProcessSetupTask;
import com.ixvonix.lib.PushConfig;
import com.ixvonix.lib.SdkInitListener;
import com.ixvonix.lib.TaskDispatcher3;
import com.ixvonix.lib.ThemePrefs;
import com.ixvonix.lib.ThemePrefsCompanion;
import com.ixvonix.lib.ValueFactory2;
import com.norsalix.art.activity.BaseActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SplashActivity;
import com.norsalix.art.model.DailyBadgeStatusInfo;
import com.norsalix.art.model.DailyBadgeStatusInfoConverter;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smartcross.app.SmartCross;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Timer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PaintingApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts with a fixed value and is overwritten with getPackageName() early in initApplication.
     */
    public static String packageName = "com.norsalix.art.coloring.color.number.paint.wolf";

    public static boolean initialized = false;

    public static boolean debugEnabled = false;
    /** Hides the library screen's store button. */
    public static boolean hideStore = false;
    /** When the app was first opened (set on the first open only). */
    public static long installTime;
    /** Set by the app start when an older version code was stored: this launch follows an update. */
    public static boolean isUpgrade;

    /** Whole hours since the app was first opened ("paint_app_install_time"); 0 when unknown. */
    public static long getInstallHours() {
        long installed = (Long) PrefsCache.getValue("paint_app_install_time", 0L, Long.class, PrefsCache.getDefaultPrefs());
        // Non-positive stored values count as unknown; otherwise elapsed milliseconds are
        // floor-divided by 3,600,000 ms per hour, e.g. an install 9,000,000 ms ago gives 2.
        return installed <= 0L ? 0L : (System.currentTimeMillis() - installed) / 3600000L;
    }

    /**
     * The version code the app was first installed with, when it is older than this build; 0 for
     * an install of this build.
     */
    public static int getOldVersionCode() {
        int installed = (Integer) PrefsCache.getValue("paint_app_install_version_code", 0, Integer.class, PrefsCache.getDefaultPrefs());
        // A missing key (default 0) and any stored code at or above 11240180 both give 0; e.g. a
        // stored 11200000 is returned unchanged.
        return installed < 11240180 ? installed : 0;
    }

    public static long firstLaunchTime;
    /** True on the first start after install (no stored version code yet); set at startup. */
    public static boolean isFirstOpen;
    /** The task detail shows its list of recommended pictures. */
    public static boolean recommendListEnabled;
    public static long lastPauseTime;

    /**
     * Set by initApplication in every process, before its main-process check, so it is non-null in
     * secondary processes too once onCreate has run.
     */
    public static PaintingApplication instance;
    /** Whether the finish screen lists recommended pictures under the finished one. */
    public static boolean showRecommend = true;
    /** Hours since the app was installed (prefInstallTimestampMillis), 0 until that is known. */
    public static long userAge() {
        // Gives 0 before initApplication has set instance; otherwise the same floor division
        // applies, so a timestamp 3,599,999 ms old still gives 0 hours.
        long installed = instance == null ? 0L : MiscPrefs.getLong2(instance, "prefInstallTimestampMillis");
        return installed <= 0L ? 0L : (System.currentTimeMillis() - installed) / 3600000L;
    }

    /** The application context, for code that runs without a screen (set with instance). */
    public static Context appContext;
    public static final ErrorHandler processHelper = new ErrorHandler();
    /**
     * Registered for activity lifecycle callbacks in initApplication, which also hands it the
     * application through its static field.
     */
    public static final ActivityProvider activityProvider = new ActivityProvider();
    public static boolean processReady = false;

    public static final Lazy lazyFirstHelper = LazyKt.lazy(new ValueFactory2(15));

    /**
     * Incremented on each onActivityStarted and decremented on each onActivityStopped, skipping
     * SplashActivity in both, so it counts started non-splash activities.
     */
    public int startedActivityCount;
    /**
     * Set by onTrimMemory when the UI is hidden and cleared on the next onActivityStarted, which
     * reads it first to decide on an ad check.
     */
    public boolean wasInBackground;

    public static String channelName = "";

    public static final Lazy lazySecond = LazyKt.lazy(new ValueFactory2(16));
    /**
     * Built on the first getAnalytics call, not at application creation.
     */
    public final Lazy analyticsLazy = LazyKt.lazy(new TaskDispatcher3(this, 17));
    /**
     * Backs getScope; the same scope runs the start-up coroutines and is cancelled in onTerminate.
     */
    public final Lazy scopeLazy = LazyKt.lazy(new ValueFactory2(18));

    /**
     * Captured when the class is loaded, which is no later than onCreate.
     */
    public static final long startTime = System.currentTimeMillis();

    /**
     * Empty by default; when non-blank it replaces the package name as the name passed to
     * ProcessSetupTask on API 28+.
     */
    public static String webDataSuffix = "";

    public final CoroutineScope getScope() {
        return (CoroutineScope) this.scopeLazy.getValue();
    }

    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) this.analyticsLazy.getValue();
    }

    /**
     * Pushes the current consent to AppLovin on every call, then initializes the SDK only when it
     * is not initialized yet, so repeated calls just refresh consent.
     */
    public final void initAppLovin() {
        try {
            AppLovinPrivacySettings.setHasUserConsent(ConsentUtils.hasUserConsent(this), this);
        } catch (NullPointerException e) {
            e.printStackTrace();
            // nextInt(0, 100) returns 0 to 99, so this check always passes and every caught
            // exception is sent to Crashlytics; the same holds in initApplication.
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (AppLovinSdk.getInstance(this).isInitialized()) {
            return;
        }
        // The configuration carries the SDK key and the "max" mediation provider; SdkInitListener
        // receives the completion callback.
        final AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", this)
                .setMediationProvider("max")
                .build();
        AppLovinSdk.getInstance(this).initialize(initConfig, new SdkInitListener(19));
    }

    /**
     * How many of the pages that open after some finished pictures (the news page) are open
     * ahead; none, so each page counts its own finished pictures.
     */
    public static int unlockLevel() {
        return 0;
    }

    /**
     * Order matters: the WebView suffix must be set before any WebView exists in the process, and
     * the statics are set before the main-process return so secondary processes get them as well.
     */
    public static void initApplication(PaintingApplication app) {
        Context applicationContext = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String currentProcessName = ErrorHandler.getProcessName(applicationContext);
        String packageName2 = app.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName2, "getPackageName(...)");
        packageName = packageName2;
        // Lets LoganSquare read and write DailyBadgeStatusInfo values through the converter, in
        // every process.
        LoganSquare.registerTypeConverter(DailyBadgeStatusInfo.class, new DailyBadgeStatusInfoConverter());

        if (Build.VERSION.SDK_INT >= 28) {
            // Secondary processes need their own WebView data directory
            if (!Intrinsics.areEqual(app.getPackageName(), currentProcessName) && currentProcessName != null) {
                try {
                    // Must come before any WebView use in this process, otherwise Android throws
                    // IllegalStateException, which lands in the catch below; the full process name
                    // becomes the suffix.
                    WebView.setDataDirectorySuffix(currentProcessName);
                } catch (Exception e) {
                    if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }

            // Falls back to the package name when webDataSuffix is blank, so ProcessSetupTask
            // always gets a non-blank name; below API 28 the task is not launched.
            String packageName3 = webDataSuffix;
            if (StringsKt.isBlank(packageName3)) {
                packageName3 = app.getPackageName();
            }
            Intrinsics.checkNotNull(packageName3);
            BuildersKt.launch(app.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessSetupTask(app, packageName3, app, null));
        }

        instance = app;
        appContext = app.getApplicationContext();
        ActivityProvider.application = app;
        app.registerActivityLifecycleCallbacks(activityProvider);
        Context applicationContext2 = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        ContextHolder.contextRef = new WeakReference<>(applicationContext2);
        // The rest only runs in the main process
        if (!Intrinsics.areEqual(ErrorHandler.getProcessName(app), app.getPackageName())) {
            return;
        }

        String str2 = ConfigHolder.token;
        // A null or blank token starts a fetch on the IO dispatcher inside the process lifecycle
        // scope, which lasts as long as the process.
        if (str2 == null || StringsKt.isBlank(str2)) {
            LifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.get();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(processLifecycleOwner);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchTokenTask(2, null));
        }

        LifecycleOwner processLifecycleOwner2 = ProcessLifecycleOwner.get();
        // Added on the process lifecycle, so it receives app-wide lifecycle events rather than one
        // activity's.
        processLifecycleOwner2.getLifecycle().addObserver(new LifecycleStopObserver(app, 1));

        ThemePrefsCompanion themeManager = ThemePrefs.Companion;
        // The theme has to be loaded before themeName is read below.
        themeManager.getInstance().loadTheme(app);
        int notificationIcon = R.drawable.ic_notification;

        String str3 = themeManager.getInstance().themeName;
        Number drawableRes;
        // Exact, case-sensitive match: "Starry Sky" and "Aurora Plume" get their own notification
        // icons; any other theme or a null name keeps ic_notification.
        if (Intrinsics.areEqual(str3, "Starry Sky")) {
            drawableRes = R.drawable.ic_notification_sky;
        } else if (Intrinsics.areEqual(str3, "Aurora Plume")) {
            drawableRes = R.drawable.ic_notification_aurora;
        } else {
            drawableRes = null;
        }
        int iIntValue = drawableRes != null ? drawableRes.intValue() : notificationIcon;

        SmartCross.init(app.getApplicationContext());
        PushConfig smartCrossConfig = SmartCross.getConfigInstance();
        smartCrossConfig.appId = "YOUR_SMARTCROSS_APP_ID";
        smartCrossConfig.smallIcon = iIntValue;
        ContextCompat.getColor(app, R.color.notification_icon_color);
        smartCrossConfig.buttonColor = ContextCompat.getColor(app, R.color.notification_button_color);
        smartCrossConfig.largeIcon = R.mipmap.ic_launcher;
        smartCrossConfig.targetActivity = SplashActivity.class;
        smartCrossConfig.launchActivity = SplashActivity.class;

        // Six default banner drawables, turned into an int array for the push config.
        int[] b1 = CollectionsKt.toIntArray((Collection) CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.push_default_banner_1), Integer.valueOf(R.drawable.push_default_banner_2), Integer.valueOf(R.drawable.push_default_banner_3), Integer.valueOf(R.drawable.push_default_banner_4), Integer.valueOf(R.drawable.push_default_banner_5), Integer.valueOf(R.drawable.push_default_banner_6)}));
        String str4 = app.getString(R.string.push_default_title);
        String str42 = app.getString(R.string.push_default_subtitle);
        smartCrossConfig.bannerImages = b1;
        smartCrossConfig.defaultTitle = str4;
        smartCrossConfig.defaultSubtitle = str42;

        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(Integer.valueOf(116));
        int[] iArrH0 = CollectionsKt.toIntArray(arrayList);
        // The set is cleared first, so afterwards it holds exactly the single id 116 whatever it
        // held before.
        HashSet<Integer> hashSet = smartCrossConfig.extraIds;
        hashSet.clear();
        for (int iIntValue2 : iArrH0) {
            hashSet.add(Integer.valueOf(iIntValue2));
        }

        AppUtils2 themeListener = new AppUtils2(18);
        ListenerRegistry registry = ListenerRegistry.instance;
        // The listener stays in the shared ListenerRegistry for the rest of the process.
        registry.addListener(themeListener);

        // Both tasks are launched last, after theme and push setup, and are cancelled with the
        // scope in onTerminate if still running.
        BuildersKt.launch(app.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeferredInitTask(app, null));
        BuildersKt.launch(app.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundInitTask(app, null));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A BaseActivity started after the UI was hidden, more than 3000 ms after the last stop,
        // asks for an ad check; e.g. a stop 5,000 ms ago sets shouldCheckAd, 2,000 ms ago does
        // not, and a lastStopTime of 0 never does.
        if (this.wasInBackground && (activity instanceof BaseActivity)) {
            if (BaseActivity.lastStopTime > 0 && System.currentTimeMillis() - BaseActivity.lastStopTime > 3000) {
                BaseActivity.shouldCheckAd = true;
            }
        }

        // Cleared on every start, so only the first start after hiding can set the flag.
        this.wasInBackground = false;

        PaintingTaskListActivity tasklisteActivity = activity instanceof PaintingTaskListActivity ? (PaintingTaskListActivity) activity : null;
        if (tasklisteActivity != null) {
            // The task list starts its login check on each start; onActivityStopped cancels its
            // timer again.
            tasklisteActivity.scheduleLoginCheck();
        }

        if (!(activity instanceof SplashActivity)) {
            this.startedActivityCount++;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        PaintingTaskListActivity taskListActivity = activity instanceof PaintingTaskListActivity ? (PaintingTaskListActivity) activity : null;
        if (taskListActivity != null) {
            // cancel stops further runs and purge removes cancelled tasks from the timer's queue;
            // a null timer is skipped in both steps.
            Timer timer = taskListActivity.loginCheckTimer;
            if (timer != null) {
                timer.cancel();
            }
            Timer timer2 = taskListActivity.loginCheckTimer;
            if (timer2 != null) {
                timer2.purge();
            }
        }

        if (!(activity instanceof SplashActivity)) {
            this.startedActivityCount--;
        }
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Cancels any coroutines still running on the application scope, including the start-up
        // tasks.
        kotlinx.coroutines.CoroutineScopeKt.cancel(getScope(), null);
    }

    @Override
    public final void onTrimMemory(int i) {
        super.onTrimMemory(i);

        // 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN: all of the app's UI went out of view,
        // so the app is marked as backgrounded and Analytics is asked to upload its event report.
        if (i == 20) {
            this.wasInBackground = true;
            Analytics.uploadEventReportIfNeeded(false);
        }

        // Runs on every trim callback, whatever the level.
        AppUsageTracker.startSession(this);
    }

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/norsalix/art/PaintingApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        // Runs after super.onCreate, so the application context is ready for initApplication.
        initApplication(this);
    }
}
