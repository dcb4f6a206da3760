/*
 * Developer settings screen. It leaves at once if the saved remote-config version code is newer
 * than the installed build. Otherwise it shows the version, finds each control, and attaches
 * click, switch, spinner and text listeners. Each listener is a small shared class that takes an
 * index, so the index picks the action and must match what that class expects. The static flags
 * hold debug toggles that other screens read; for example, BaseActivity checks ignoreVip.
 * debugMode is computed once per process, and debugModeInitial keeps that first value.
 */
package com.norsalix.art.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.AdDebugConfig;
import com.ixvonix.lib.AdRemoteConfig;
import com.ixvonix.lib.ApiClients;
import com.ixvonix.lib.MiscPrefs;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.CheckedChangeHandler;
import com.ixvonix.lib.DebugConfig;
import com.ixvonix.lib.DeveloperClickAction;
import com.ixvonix.lib.DeveloperMenuClickListener;
import com.ixvonix.lib.DeveloperSwitchListener;
import com.ixvonix.lib.IndexedClickListener;
import com.ixvonix.lib.IndexedTextWatcher;
import com.ixvonix.lib.InstallChannelSelectListener;
import com.ixvonix.lib.ScreenUtils;

/**
 * A developer activity
 */
public final class DeveloperActivity extends BaseActivity {

    /**
     * These flags are static fields, so they are shared by every instance and last only as long as
     * the process.
     */
    public static boolean autoFillBucketEnabled;
    public static boolean autoAccomplishEnabled;
    public static boolean fastFinish;
    /**
     * Read by BaseActivity.onStart; when true, premium users do not turn the listener registry
     * off.
     */
    public static boolean ignoreVip;
    public static boolean autoAccomplishDelayEnabled;
    public static boolean debugMode;
    /**
     * Holds the class-load value of debugMode, even after debugMode changes later.
     */
    public static boolean debugModeInitial;
    /** Set once the admin password was entered right (the password row is then hidden). */
    public static boolean passwordVerified;
    /** Hands a finished section render to the painting screen through a main-scope coroutine. */
    public static boolean launchAsync;
    /** Lets a cancelled Google sign-in result go on to handleSignInResult (cloud-save testing). */
    public static boolean debugSignIn;

    public ConstraintLayout clPassword;
    public AppCompatEditText etPassword;
    public AppCompatTextView tvEnterPassword;
    public Spinner spinnerTestChannel;
    public AppCompatEditText etListKey;
    public AppCompatTextView tvShowAdId;
    public AppCompatTextView tvShowApplovinMediationDebugger;
    public AppCompatTextView tvShowAdmobAdInspector;
    public AppCompatTextView tvShowFirebase;
    public AppCompatTextView tvTestGetHint;
    public AppCompatTextView tvTestGetAdTicket;
    public AppCompatTextView tvTestGetCardEventCoupon;
    public AppCompatTextView tvTestGetCoin;
    public SwitchCompat switchLowDevice;
    public SwitchCompat switchSkipMaxAd;
    public SwitchCompat switchCheckServerData;
    public SwitchCompat switchTestLeaderboards;
    public SwitchCompat switchPaintGroup;
    public AppCompatTextView tvCopyFcmId;
    public SwitchCompat switchReportEvent;
    public AppCompatTextView tvShowVuid;
    public AppCompatTextView tvEnableAutoAccomplishWithDelay;
    public AppCompatTextView tvSetNextDay;
    public SwitchCompat switchDebugMode;
    public SwitchCompat switchFastFinish;
    public SwitchCompat switchIgnoreVip;
    public SwitchCompat switchUseDevApi;

    static {
        // Runs once, on first use of the class. It is true if the stored pref is set or the dev
        // API is in use; for example, pref false with useDevApi true gives true.
        debugMode = MiscPrefs.getGlobalBoolean("prefDebugMode", false)
                || ApiClients.useDevApi;
        debugModeInitial = debugMode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Example: a saved code of 120 against an installed 118 finishes the screen before any
        // layout is set; an equal or lower saved code continues.
        long savedVersionCode = AdRemoteConfig.getInstance(this).getSavedVersionCode();
        if (savedVersionCode > ScreenUtils.getAppVersionCode(this)) {
            finish();
            return;
        }

        setContentView(R.layout.activity_developer);

        AppCompatTextView tvVersion = findViewById(R.id.tv_version);
        try {
            // Fills the version string with the package's version name and its version code.
            tvVersion.setText(getString(R.string.version_string,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName,
                    ScreenUtils.getAppVersionCode(this)));
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package fails only in unusual cases; the checked exception
            // is rethrown as is, without wrapping.
            throw rethrow(e);
        }

        clPassword = findViewById(R.id.cl_password);
        // The password row is shown every time the screen is created.
        clPassword.setVisibility(View.VISIBLE);
        etPassword = findViewById(R.id.et_password);
        switchDebugMode = findViewById(R.id.switch_debug_mode);
        switchFastFinish = findViewById(R.id.switch_fast_finish);
        switchIgnoreVip = findViewById(R.id.switch_ignore_vip);
        switchUseDevApi = findViewById(R.id.switch_dev_api);
        tvEnterPassword = findViewById(R.id.tv_enter_password);
        spinnerTestChannel = findViewById(R.id.spinner_test_channel);
        etListKey = findViewById(R.id.et_list_key);
        tvShowAdId = findViewById(R.id.tv_show_ad_id);
        tvShowApplovinMediationDebugger = findViewById(R.id.tv_show_applovin_mediation_debugger);
        tvShowAdmobAdInspector = findViewById(R.id.tv_admob_ad_inspector);
        tvShowFirebase = findViewById(R.id.tv_show_firebase);
        tvTestGetHint = findViewById(R.id.tv_test_get_hint);
        tvTestGetAdTicket = findViewById(R.id.tv_test_get_ad_ticket);
        tvTestGetCardEventCoupon = findViewById(R.id.tv_test_get_card_event_coupon);
        tvTestGetCoin = findViewById(R.id.tv_test_get_coin);
        switchLowDevice = findViewById(R.id.switch_low_device);
        switchSkipMaxAd = findViewById(R.id.switch_skip_max_ad);
        switchCheckServerData = findViewById(R.id.switch_check_server_data);
        switchTestLeaderboards = findViewById(R.id.switch_test_leaderboards);
        tvSetNextDay = findViewById(R.id.tv_set_next_day);
        switchPaintGroup = findViewById(R.id.switch_paint_group);
        tvCopyFcmId = findViewById(R.id.tv_copy_fcm_id);
        switchReportEvent = findViewById(R.id.switch_report_event);
        tvShowVuid = findViewById(R.id.tv_show_vuid);
        tvEnableAutoAccomplishWithDelay = findViewById(R.id.tv_enable_auto_accomplish_with_delay);

        AdDebugConfig.setThrottledClickListener(200L, findViewById(R.id.tv_push_test), new DeveloperClickAction(this, 0));
        AdDebugConfig.setThrottledClickListener(200L, findViewById(R.id.tv_ui_test), new DeveloperClickAction(this, 1));
        findViewById(R.id.tv_crash_list).setOnClickListener(new DeveloperMenuClickListener(this, 5));
        findViewById(R.id.tv_enable_auto_fill_bucket).setOnClickListener(new IndexedClickListener(2));
        clPassword.setOnClickListener(new IndexedClickListener(3));
        tvEnterPassword.setOnClickListener(new DeveloperMenuClickListener(this, 6));
        // setChecked fires a listener only when the state changes and a listener is attached. Here
        // the switch is set before its listener, so the initial state causes no callback.
        // fastFinish, ignoreVip, lowDevice, skipMaxAd, checkServerData, testLeaderboards and
        // paintGroup are set after their listeners, so a stored true runs the listener once on
        // open.
        switchDebugMode.setChecked(debugMode);
        switchDebugMode.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 6));
        switchFastFinish.setOnCheckedChangeListener(new CheckedChangeHandler(0));
        switchFastFinish.setChecked(fastFinish);
        switchUseDevApi.setChecked(ApiClients.useDevApi);
        switchUseDevApi.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 7));
        switchIgnoreVip.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 8));
        switchIgnoreVip.setChecked(ignoreVip);

        findViewById(R.id.tv_halloween_pumpkin_props).setOnClickListener(new DeveloperMenuClickListener(this, 4));

        // Spinner items come from the channel array resource, each drawn with the platform's
        // simple item layout.
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(this, R.array.channel_array,
                        android.R.layout.simple_spinner_item);
        spinnerTestChannel.setAdapter(adapter);
        // A Spinner reports an initial selection once it is laid out, so this listener can run
        // without any user action.
        spinnerTestChannel.setOnItemSelectedListener(new InstallChannelSelectListener(this));

        // The watcher is added before setText below, so loading the saved key also reaches the
        // watcher.
        etListKey.addTextChangedListener(new IndexedTextWatcher(this, 2));
        // Lookup order: the global install-campaign pref, then the activity-level "fb_list_key",
        // then an empty string.
        String listKey = MiscPrefs.getGlobalString("pref_install_campaign");
        if (listKey == null) {
            listKey = MiscPrefs.getString2(this, "fb_list_key");
            if (listKey == null) listKey = "";
        }
        etListKey.setText(listKey);

        tvEnableAutoAccomplishWithDelay.setOnClickListener(new DeveloperMenuClickListener(this, 7));
        tvShowAdId.setOnClickListener(new DeveloperMenuClickListener(this, 8));
        tvShowApplovinMediationDebugger.setOnClickListener(new DeveloperMenuClickListener(this, 9));
        tvShowAdmobAdInspector.setOnClickListener(new DeveloperMenuClickListener(this, 10));
        tvShowFirebase.setOnClickListener(new DeveloperMenuClickListener(this, 11));
        tvTestGetHint.setOnClickListener(new DeveloperMenuClickListener(this, 12));
        tvTestGetAdTicket.setOnClickListener(new DeveloperMenuClickListener(this, 13));
        tvTestGetCardEventCoupon.setOnClickListener(new DeveloperMenuClickListener(this, 14));
        tvTestGetCoin.setOnClickListener(new DeveloperMenuClickListener(this, 0));
        switchLowDevice.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 0));
        switchLowDevice.setChecked(DebugConfig.lowDeviceMode);
        switchSkipMaxAd.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 1));
        switchSkipMaxAd.setChecked(DebugConfig.skipMaxAdEnabled);
        switchCheckServerData.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 2));
        tvSetNextDay.setOnClickListener(new DeveloperMenuClickListener(this, 1));
        // Server-data checking defaults to on when the pref is absent; the other stored switches
        // default to off.
        switchCheckServerData.setChecked(MiscPrefs.getBoolean2(this, "prefCheckServerData", true));
        switchTestLeaderboards.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 3));
        switchTestLeaderboards.setChecked(MiscPrefs.getBoolean2(this, "prefTestLeaderboards", false));
        switchPaintGroup.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 4));
        switchPaintGroup.setChecked(MiscPrefs.getBoolean2(this, "prefPaintGroup", false));
        tvCopyFcmId.setOnClickListener(new DeveloperMenuClickListener(this, 2));
        tvShowVuid.setOnClickListener(new DeveloperMenuClickListener(this, 3));
        // Report-event is set before its listener, so opening the screen does not trigger it.
        switchReportEvent.setChecked(MiscPrefs.getBoolean2(this, "prefEventReportToServer", false));
        switchReportEvent.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 5));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the cast is erased, so the
        // original exception is thrown unchanged. The return type only lets callers write throw;
        // this method never returns.
        throw (T) thrown;
    }
}
