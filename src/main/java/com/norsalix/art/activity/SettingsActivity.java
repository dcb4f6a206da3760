/*
 * Builds the settings screen from a layout chosen by the current theme name, binds its views, sets
 * each switch from a stored preference and wires rows to the shared click and check listener
 * classes, which take an integer selector. Store, VIP, coupon and log-out rows are shown or hidden
 * from billing, store, coupon and login state, and onResume refreshes the log-out row. A
 * preference change listener is registered at the end of onCreate and unregistered in onDestroy,
 * so the two calls stay paired. Cache clearing runs a coroutine over the cache directory, and
 * onRequestPermissionsResult starts it for request 1001.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.NoWhenBranchMatchedException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.AdRemoteConfig;
import com.ixvonix.lib.AbstractValueEncoder;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AuthManager;
import com.ixvonix.lib.BannerCache;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.ClearCacheCoroutine;
import com.ixvonix.lib.ContextUtils;
import com.ixvonix.lib.DebugConfig;
import com.ixvonix.lib.DebugFlag;
import com.ixvonix.lib.SettingsData;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.ErrorUtils;
import com.ixvonix.lib.KindDispatcher;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.PlaceholderViewModel;
import com.ixvonix.lib.PreferenceChangeListener;
import com.ixvonix.lib.PreferenceStore;
import com.ixvonix.lib.ReflectionHelper;
import com.ixvonix.lib.SettingsCheckListener;
import com.ixvonix.lib.SettingsClickListener;
import com.ixvonix.lib.SettingsLazyProvider;
import com.ixvonix.lib.SettingsViewModelFactory;
import com.ixvonix.lib.StreamWriter;
import com.ixvonix.lib.ThemePrefs;
import com.ixvonix.lib.ThemePrefsCompanion;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.VipCouponList;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsActivity extends BaseActivity {
    /** Read by the switch listeners before they touch the screen; it carries no setting. */
    public static final int COMPANION_ID = 0;
    public AppCompatImageView backButton;
    public Toolbar toolbar;
    public AppCompatTextView highlightAreasText;
    public AppCompatImageView highlightAreasThumb;
    public SwitchCompat vibrationSwitch;
    public AppCompatTextView autoChangeColorText;
    public SwitchCompat autoChangeColorSwitch;
    public AppCompatTextView starsText;
    public SwitchCompat starsSwitch;
    public AppCompatTextView widgetText;
    public SwitchCompat showCompleteSwitch;
    public AppCompatTextView effectText;
    public LottieAnimationView effectThumb;
    public SwitchCompat musicSwitch;
    public AppCompatTextView removeAdsText;
    public AppCompatTextView remainCouponsText;
    public AppCompatTextView clearCacheText;
    public AppCompatTextView rateUsText;
    public AppCompatTextView contactUsText;
    public AppCompatTextView privatePolicyText;
    public AppCompatTextView termsText;
    public AppCompatTextView logOutText;
    public AppCompatTextView versionText;
    public AppCompatImageView vipThumb;
    public AppCompatImageView removeAdsGo;
    public AppCompatImageView remainCouponsGo;
    public static final int INITIAL_FLAG;
    public int counter;
    /**
     * Lazy holder: the view model is not built until getValue() is first called, which happens in
     * onCreate and onResume only when widgetTips exists.
     */
    public final ViewModelLazy settingsViewModel;
    public BillingViewModel billingViewModel;
    /**
     * Per-instance guard so the paint-effect analytics event is reported once, however many times
     * applyEffectAnimation runs.
     */
    public boolean paintAnimLogged;

    /**
     * Must be unregistered with the same instance it was registered with, so it is created once
     * here and kept final.
     */
    public final PreferenceChangeListener prefListener;
    public final SettingsData lifecycleHelper;
    public View widgetTips;

    static {
        INITIAL_FLAG = 0;
    }

    public SettingsActivity() {
        super();
        SettingsViewModelFactory factory = new SettingsViewModelFactory(this);
        // Selectors 0 and 1 give the two SettingsLazyProvider instances different roles for the
        // same activity.
        settingsViewModel = new ViewModelLazy(ReflectionHelper.getKotlinClass(PlaceholderViewModel.class), new SettingsLazyProvider(this, 0), factory, new SettingsLazyProvider(this, 1));
        prefListener = new PreferenceChangeListener(this, 3);
        lifecycleHelper = new SettingsData(this);
    }

    @Override
    public final void finish() {
        // -1 is Activity.RESULT_OK, so every way of closing this screen reports OK to the caller.
        setResult(-1);
        super.finish();
    }

    /**
     * Recursively deletes files under the given path and returns the sum of their lengths, read
     * before each delete. Directories are walked but not deleted. For example, a folder holding
     * files of 100 and 250 bytes returns 350 and the empty folder stays.
     */
    public static long deleteAndMeasure(File file) {
        long totalSize = 0;
        if (file.isFile()) {
            if (file.exists()) {
                // The message is built on every call, but it is logged only when the debug flag
                // provider returns true.
                String msg = ErrorUtils.concat("deleteFile ", file.getName(), "msg");
                if (DebugFlag.enabledProvider.invoke()) Log.d("SettingsActivity", msg);
                totalSize = file.length();
                file.delete();
            }
        } else {
            File[] files = file.listFiles();
            // listFiles returns null for a path that is neither a readable directory nor a file,
            // such as one that does not exist, so that case counts as 0 bytes.
            if (files == null) return 0;
            for (File f : files) {
                Intrinsics.checkNotNullExpressionValue(f, "get(...)");
                totalSize += deleteAndMeasure(f);
            }
        }
        return totalSize;
    }

    public final void clearCache() {
        try {
            // never runs; keeps the IOException handler below compilable
            if (false) {
                throw (IOException) null;
            }
            // Counter shared with the coroutine, which receives it by reference.
            Ref.IntRef counterState = new Ref.IntRef();
            File specialCacheDir = new File(StreamWriter.getCachePath(this));
            // A fresh scope with its own SupervisorJob is not tied to this activity's lifecycle,
            // so the clearing work is not cancelled when the screen is destroyed.
            CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearCacheCoroutine(specialCacheDir, this, counterState, null));
        } catch (IOException e) {
            // The draw is in 0..99 and the threshold is 100, so every caught exception is
            // recorded.
            int randomNumber = kotlin.random.Random.Default.nextInt(0, 100);
            int nonCrashPercent = 100;
            if (nonCrashPercent > randomNumber)
                FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Picks an asset folder and a Lottie JSON file from the theme and the prefAnimEffectThumbnail
     * preference, then plays them on the effect thumbnail. The effect row's click listener is
     * attached first.
     */
    public final void applyEffectAnimation() {
        String folder;
        String fileName;
        if (effectText != null)
            effectText.setOnClickListener(new SettingsClickListener(this, 5));
        ThemePrefsCompanion theme = ThemePrefs.Companion;
        // When notMysticBloom is false, the folder comes from a string resource whatever the
        // theme. When it is true, the theme name picks the folder, and an unlisted name such as
        // "Forest" falls back to "setting_effect/".
        if (!theme.getInstance().notMysticBloom) {
            Resources res = getResources();
            folder = res.getString(R.string.settings_asset_folder_name);
            Intrinsics.checkNotNull(folder);
        } else
            folder = switch (theme.getInstance().themeName) {
                case "Coral Mirage" -> "setting_effect_sea/";
                case "Beach" -> "setting_effect_beach/";
                case "Elven Grove" -> "setting_effect_grove/";
                case "Starry Sky" -> "setting_effect_sky/";
                case "Aurora Plume" -> "setting_effect_aurora/";
                default -> "setting_effect/";
            };
        // The preference defaults to true when unset, so a new install shows the "on" animation.
        boolean value = MiscPrefs.getBoolean2(this, "prefAnimEffectThumbnail", true);
        if (!value) {
            Resources res = getResources();
            // The "off" file comes from one resource for every theme, while the folder is still
            // the theme-based one chosen above.
            fileName = res.getString(R.string.settings_effect_off_file);
        } else {
            if (!value) throw new NoWhenBranchMatchedException();
            if (theme.getInstance().notMysticBloom) {
                fileName = switch (theme.getInstance().themeName) {
                    case "Coral Mirage" -> "setting_effect_on_sea.json";
                    case "Beach" -> "setting_effect_on_beach.json";
                    case "Elven Grove" -> "setting_effect_on_grove.json";
                    case "Starry Sky" -> "setting_effect_on_sky.json";
                    case "Aurora Plume" -> "setting_effect_on_aurora.json";
                    default -> "setting_effect_on.json";
                };
            } else {
                fileName = getResources().getString(R.string.settings_effect_on_file);
                Intrinsics.checkNotNull(fileName);
            }
        }
        Intrinsics.checkNotNull(fileName);
        // With no effect thumbnail in the layout nothing plays, but the analytics event below is
        // still reported.
        LottieAnimationView animationView = effectThumb;
        if (animationView != null) {
            animationView.setAnimation(fileName);
            animationView.setImageAssetsFolder(folder);
            animationView.playAnimation();
        }
        if (!paintAnimLogged) {
            paintAnimLogged = true;
            Analytics.reportSimpleEvent("SettingsPaintAnimEffect_onCreate");
        }
    }

    /**
     * Forces the auto-change-color row visible. The switch state is set before its listener is
     * attached, so loading the stored value is not reported as a user change.
     */
    public final void setupAutoColorSwitch() {
        if (autoChangeColorText != null) autoChangeColorText.setVisibility(View.VISIBLE);
        if (autoChangeColorSwitch != null)
            autoChangeColorSwitch.setVisibility(View.VISIBLE);
        if (autoChangeColorSwitch != null) {
            autoChangeColorSwitch.setChecked(MiscPrefs.getBoolean2(this, "prefAutoChangeColor", true));
        }
        if (autoChangeColorSwitch != null)
            autoChangeColorSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 1));
    }

    /**
     * Attaches the highlight-area row click, then shows the icon for the stored pattern value.
     * Values 1, 3, 4 and 5 each map to an icon.
     */
    public final void updateHighlightAreaIcon() {
        if (highlightAreasText != null)
            highlightAreasText.setOnClickListener(new SettingsClickListener(this, 4));
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNull(context);
        // The theme color index is passed alongside the key, and the same pair is written back by
        // putInt below.
        int value = MiscPrefs.getInt2(
                context,
                AbstractValueEncoder.getThemeColorIndex(),
                "prefHighlightAreaPattern"
        );

        if (value == 1) {
            if (highlightAreasThumb != null)
                highlightAreasThumb.setImageResource(R.drawable.icon_settings_highlight_area_gray);
        } else if (value == 3) {
            if (highlightAreasThumb != null)
                highlightAreasThumb.setImageResource(R.drawable.icon_settings_highlight_area_grid_blue);
        } else if (value == 4) {
            if (highlightAreasThumb != null)
                highlightAreasThumb.setImageResource(R.drawable.icon_settings_highlight_area_grid_pink);
        } else if (value == 5) {
            if (highlightAreasThumb != null)
                highlightAreasThumb.setImageResource(R.drawable.icon_settings_highlight_area_grid_gray);
        } else
            MiscPrefs.putInt(context, AbstractValueEncoder.getThemeColorIndex(), "prefHighlightAreaPattern");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched first because the premium check further down reads it.
        this.billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        ThemePrefsCompanion theme = ThemePrefs.Companion;
        // Theme name picks the layout, and any unlisted name uses the default grouped layout.
        int layoutId = switch (theme.getInstance().themeName) {
            case "Coral Mirage" -> R.layout.activity_settings_grouped_sea;
            case "Beach" -> R.layout.activity_settings_grouped_beach;
            case "Elven Grove" -> R.layout.activity_settings_grouped_grove;
            case "Starry Sky" -> R.layout.activity_settings_grouped_sky;
            case "Aurora Plume" -> R.layout.activity_settings_grouped_aurora_plume;

            default -> R.layout.activity_settings_grouped;
        };
        // setContentView must run before the findViewById calls, which otherwise return null.
        this.setContentView(layoutId);
        this.backButton = this.findViewById(R.id.iv_back);
        this.toolbar = this.findViewById(R.id.toolbar);
        this.highlightAreasText = this.findViewById(R.id.tv_highlight_areas);
        this.highlightAreasThumb = this.findViewById(R.id.iv_highlight_areas_thumb);
        this.vibrationSwitch = this.findViewById(R.id.vibration_switch);
        this.autoChangeColorText = this.findViewById(R.id.tv_auto_change_color);
        this.autoChangeColorSwitch = this.findViewById(R.id.auto_change_color_switch);
        this.starsText = this.findViewById(R.id.tv_stars);
        this.starsSwitch = this.findViewById(R.id.switch_stars);
        this.widgetText = this.findViewById(R.id.tv_widget);
        widgetTips = this.findViewById(R.id.widget_tips);
        this.showCompleteSwitch = this.findViewById(R.id.switch_show_complete);
        this.effectText = this.findViewById(R.id.tv_effect);
        this.effectThumb = this.findViewById(R.id.tv_effect_thumb);
        this.removeAdsText = this.findViewById(R.id.tv_remove_ads);
        this.vipThumb = this.findViewById(R.id.iv_vip_thumb);
        this.removeAdsGo = this.findViewById(R.id.iv_remove_ads_go);
        this.remainCouponsText = this.findViewById(R.id.tv_remain_coupons);
        this.remainCouponsGo = this.findViewById(R.id.iv_remain_coupons_go);
        Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // These two ids are resolved by name at runtime rather than from R.id; the music row
        // below is guarded by null checks in case the layout lacks them.
        AppCompatTextView musicText = this.findViewById(AbstractValueEncoder.getResourceId(resources, "tv_music", "id", this.getPackageName()));
        resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        this.musicSwitch = this.findViewById(AbstractValueEncoder.getResourceId(resources, "music_switch", "id", this.getPackageName()));
        this.clearCacheText = this.findViewById(R.id.tv_clear_cache);
        this.rateUsText = this.findViewById(R.id.tv_rate_us);
        this.contactUsText = this.findViewById(R.id.tv_contact_us);
        this.privatePolicyText = this.findViewById(R.id.tv_private_policy);
        this.termsText = this.findViewById(R.id.tv_terms_of_service);
        this.logOutText = this.findViewById(R.id.tv_log_out);
        this.versionText = this.findViewById(R.id.tv_version);
        if (this.backButton != null)
            this.backButton.setOnClickListener(new SettingsClickListener(this, 6));
        if (this.toolbar != null) {
            // The toolbar becomes the action bar first, so getSupportActionBar below returns it.
            // Without a toolbar, the action bar comes from the activity theme, if it has one.
            this.setSupportActionBar(this.toolbar);
            this.toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 9));
        }
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            Integer homeAsUpIndicator;
            // Same rule as the effect folder: the theme-specific back icon is used only when
            // notMysticBloom is true.
            if (!theme.getInstance().notMysticBloom) homeAsUpIndicator = R.drawable.ic_settings_back;
            else
                homeAsUpIndicator = switch (theme.getInstance().themeName) {
                    case "Coral Mirage" -> R.drawable.ic_back_paint_sea;
                    case "Beach" -> R.drawable.ic_back_paint_beach;
                    case "Elven Grove" -> R.drawable.ic_back_paint_grove;
                    case "Starry Sky" -> R.drawable.ic_back_paint_sky;
                    case "Aurora Plume" -> R.drawable.ic_back_paint_aurora_plume;
                    default -> R.drawable.ic_settings_back;
                };
            actionBar.setHomeAsUpIndicator(homeAsUpIndicator);
        }
        this.updateHighlightAreaIcon();
        MiscPrefs.getBoolean2(this, "prefSoundEffect", true);

        // Unlike the other switches, finish vibration defaults to false when unset.
        boolean finishedVibration = MiscPrefs.getBoolean2(this, "prefFinishedVibration", false);
        if (this.vibrationSwitch != null) this.vibrationSwitch.setChecked(finishedVibration);
        if (this.vibrationSwitch != null)
            this.vibrationSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 0));
        setupAutoColorSwitch();
        // The stars row is hidden in every theme.
        if (this.starsSwitch != null) this.starsSwitch.setVisibility(View.GONE);
        if (this.starsText != null) this.starsText.setVisibility(View.GONE);
        if (this.showCompleteSwitch != null) {
            boolean value = MiscPrefs.getBoolean2(this, "prefShowCompleteInLibrary", true);
            this.showCompleteSwitch.setChecked(value);
        }
        if (this.showCompleteSwitch != null)
            this.showCompleteSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 2));
        if (this.musicSwitch != null) {
            this.musicSwitch.setChecked(MiscPrefs.getBoolean2(this, "prefPlayMusic", true));
        }
        if (this.musicSwitch != null)
            this.musicSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 3));

        // With DebugConfig enabled, the effect row and thumbnail are hidden and no animation is
        // loaded.
        if (!DebugConfig.enabled) applyEffectAnimation();
        else {
            if (this.effectText != null) this.effectText.setVisibility(View.GONE);
            if (this.effectThumb != null) this.effectThumb.setVisibility(View.GONE);
        }

        BillingViewModel billing = this.billingViewModel;
        if (billing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
            throw null;
        }
        // Non-premium users get a clickable remove-ads row with a go arrow. Premium users see the
        // VIP icon, and the row gets no click listener.
        if (!billing.isPremium()) {
            if (removeAdsText != null)
                removeAdsText.setOnClickListener(new SettingsClickListener(this, 10));
            if (vipThumb != null) vipThumb.setVisibility(View.GONE);
            if (removeAdsGo != null) removeAdsGo.setVisibility(View.VISIBLE);
        } else {
            if (vipThumb != null) vipThumb.setVisibility(View.VISIBLE);
            if (removeAdsGo != null) removeAdsGo.setVisibility(View.GONE);
        }

        boolean showStore;
        // The store row survives only when the application is not initialized and the store flag
        // is enabled. If PaintingApplication.initialized is true, all three store views are
        // hidden, overriding the premium branch above.
        if (!PaintingApplication.initialized) {
            showStore = PreferenceStore.getInstance().isEnabled();
        } else showStore = false;
        if (!showStore) {
            if (this.removeAdsText != null) this.removeAdsText.setVisibility(View.GONE);
            if (this.vipThumb != null) this.vipThumb.setVisibility(View.GONE);
            if (this.removeAdsGo != null) this.removeAdsGo.setVisibility(View.GONE);
        }

        // Coupon row and arrow are visible only while the coupon list is non-empty. For example,
        // an empty list hides both, though the click listener is still attached.
        if (remainCouponsText != null)
            remainCouponsText.setVisibility(!VipCouponList.Companion
                    .getVipCouponList()
                    .getCouponList()
                    .isEmpty() ? View.VISIBLE : View.GONE
            );
        if (remainCouponsGo != null)
            remainCouponsGo.setVisibility(!VipCouponList.Companion
                    .getVipCouponList()
                    .getCouponList()
                    .isEmpty() ? View.VISIBLE : View.GONE
            );
        if (remainCouponsText != null)
            remainCouponsText.setOnClickListener(new SettingsClickListener(this, 11));

        // From here on, a missing row makes onCreate throw instead of skipping it, so every theme
        // layout must contain the clear-cache, rate-us, contact, privacy, terms, version and
        // log-out views.
        if (this.clearCacheText != null) {
            clearCacheText.setOnClickListener(new SettingsClickListener(
                    this, 12
            ));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvClearCache");
            throw null;
        }

        if (this.rateUsText != null) {
            rateUsText.setOnClickListener(new SettingsClickListener(
                    this, 13
            ));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvRateUs");
            throw null;
        }

        if (this.contactUsText != null) {
            contactUsText.setOnClickListener(new SettingsClickListener(
                    this, 0
            ));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvContactUs");
            throw null;
        }

        if (this.privatePolicyText != null)
            this.privatePolicyText.setOnClickListener(new SettingsClickListener(this, 1));
        else {
            Intrinsics.throwUninitializedPropertyAccessException("tvPrivatePolicy");
            throw null;
        }

        if (this.termsText != null)
            this.termsText.setOnClickListener(new SettingsClickListener(this, 2));
        else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTermsOfService");
            throw null;
        }

        if (this.versionText != null)
            this.versionText.setOnClickListener(new SettingsClickListener(this, 3));
        else {
            Intrinsics.throwUninitializedPropertyAccessException("tvVersion");
            throw null;
        }

        if (this.logOutText != null)
            this.logOutText.setOnClickListener(new SettingsClickListener(this, 7));
        else {
            Intrinsics.throwUninitializedPropertyAccessException("tvLogOut");
            throw null;
        }


        try {
            if (this.versionText != null) {
                // Shows the installed versionName through the version_n format string. Any
                // failure, such as a missing package entry, hides the version row instead.
                this.versionText.setText(this.getString(R.string.version_n, this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvVersion");
                throw null;
            }
        } catch (Exception e) {
            if (this.versionText != null) {
                this.versionText.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvVersion");
                throw null;
            }
        }

        BannerCache adView = this.findViewById(R.id.ad_view);
        // The banner view observes this activity's lifecycle, so it follows the activity's start,
        // stop and destroy events.
        if (adView != null) this.getLifecycle().addObserver(adView);

        // The widget row and its tips are hidden. The row's click listener is still attached
        // below.
        if (this.widgetText != null) this.widgetText.setVisibility(View.GONE);
        if (this.widgetTips != null) {
            // Reading the lazy value creates the view model at this point.
            PlaceholderViewModel value = (PlaceholderViewModel) this.settingsViewModel.getValue();
            this.widgetTips.setVisibility(View.GONE);
        }
        if (this.widgetText != null)
            this.widgetText.setOnClickListener(new SettingsClickListener(this, 8));

        // Checked after the store-visibility rules, so the event is sent only when the remove-ads
        // row is actually shown.
        if (removeAdsText != null && removeAdsText.getVisibility() == View.VISIBLE) {
            Analytics.reportSimpleEvent("setting_store_onCreate");
        }

        this.setStateBarMargin(toolbar);
        // Registered last, after all views are bound, so preference callbacks find the screen
        // populated.
        MiscPrefs.registerListener(this, this.prefListener);
        Analytics.reportSimpleEvent("Settings_onCreate");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MiscPrefs.unregisterListener(this, this.prefListener);
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions, int[] grantResults
    ) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length test stops an empty result array, as when the request is cancelled, from
        // reaching grantResults[0]. A first result of 0 is PERMISSION_GRANTED.
        if (requestCode == 1001 && (grantResults.length == 0 ? 1 : 0) == 0 && grantResults[0] == 0)
            this.clearCache();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Repeats the widget-tips hiding on every resume, which creates the view model here if
        // onCreate did not.
        if (widgetTips != null) {
            PlaceholderViewModel value = (PlaceholderViewModel) settingsViewModel.getValue();
            widgetTips.setVisibility(View.GONE);
        }

        if (logOutText != null) {
            // Rechecked on every resume, so a login or logout done on another screen shows when
            // the user returns.
            int visibility = AuthManager.isLoggedIn((Context) this) ? View.VISIBLE : View.GONE;
            logOutText.setVisibility(visibility);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvLogOut");
            throw null;
        }
    }
}
