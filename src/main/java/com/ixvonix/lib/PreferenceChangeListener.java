/*
 * Routes SharedPreferences change notifications to one owner object, chosen by the kind given to
 * the constructor. Kind 0 forwards every change to ApsPrivacyManager, 1 updates a
 * PaintingTaskActivity, 2 recreates a PaintingTaskListActivity after a theme change, and 3
 * refreshes SettingsActivity controls. Any other kind handles a deep link URI stored under the
 * "deeplink" key for SplashActivity. target is cast to the type its kind expects, so kind and
 * target must be paired correctly when the listener is built. Within each kind, a key is matched
 * by its hashCode and then confirmed with equals; keys without a case are ignored.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.amazon.aps.ads.privacy.ApsPrivacyManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SettingsActivity;
import com.norsalix.art.activity.SplashActivity;

import java.util.regex.Pattern;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Selects the branch of onSharedPreferenceChanged that runs, and with it the runtime type that
     * target must have.
     */
    public final int kind;
    /**
     * Owner that receives the updates. It is cast per kind, so a mismatched object throws
     * ClassCastException the first time a matching key arrives (for kind 0, on any change).
     */
    public final Object target;

    public PreferenceChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called on each preference write with the changed key. Kinds 1 to 3 do nothing for a null
     * key, kind 0 passes it on unchanged, and the default kind only logs it.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences originator, String change) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ApsPrivacyManager.a((ApsPrivacyManager) target, originator, change);
                break;
            case 1:
                int classInit = PaintingTaskActivity.defaultMode;
                if (change != null) {
                    // The hash picks a candidate case and equals confirms the key. A different
                    // string that shares a hash falls through without effect.
                    switch (change.hashCode()) {
                        case -1422216270:
                            if (change.equals("prefHighlightAreaPattern")) {
                                PaintingTaskActivity activity = (PaintingTaskActivity) target;
                                // The icon update runs as a coroutine in the activity's lifecycle
                                // scope. It therefore runs on that scope's main-thread dispatcher
                                // and is cancelled if the activity is destroyed first.
                                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (blockScope, continuation) -> {
                                    activity.updateHighlightAreaIcon();
                                    return kotlin.Unit.INSTANCE;
                                });
                            }
                            break;
                        case -1005350681:
                            // A new value for this key is re-read with a default of true before
                            // being applied to the activity's thumbnail flag.
                            if (change.equals("prefAnimEffectThumbnail")) {
                                PaintingTaskActivity activity = (PaintingTaskActivity) target;
                                boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
                                // Thumbnail animation stays off whenever DebugConfig.debugEnabled is
                                // set, whatever the stored preference says.
                                activity.animateThumbnail = MiscPrefs.getBoolean2(activity, "prefAnimEffectThumbnail", true) && !DebugConfig.debugEnabled;
                            }
                            break;
                        case 452553115:
                            // A change to the double-hints setting only redraws the progress
                            // views; the new value is read there, not here.
                            if (change.equals("prefShowDoubleHints")) {
                                ((PaintingTaskActivity) target).refreshProgressViews();
                            }
                            break;
                        case 644125119:
                            if (change.equals("prefGlobalBucketCount")) {
                                // The count is read, but nothing in the painting screen reacts to it.
                                originator.getInt("prefGlobalBucketCount", 0);
                            }
                            break;
                    }
                }
                break;
            case 2:
                classInit = PaintingTaskListActivity.INITIAL_FLAG;
                // Only the theme key matters for the list screen. The activity is recreated only
                // when ThemePrefs reports a pending change.
                if (change != null && change.hashCode() == 1382023728 && change.equals("prefThemeData")) {
                    KindDispatcher theme = ThemePrefs.defaultTheme;
                    if (ThemePrefs.Companion.getInstance().changed) {
                        ((PaintingTaskListActivity) target).recreate();
                        // The flag is cleared right after recreate is requested, so a later write
                        // to the same key without a new theme does not recreate again.
                        ThemePrefs.Companion.getInstance().changed = false;
                    }
                }
                break;
            case 3:
                classInit = SettingsActivity.COMPANION_ID;
                // Kind 3 returns at once on a null key, because the string switch below would
                // otherwise call hashCode on null.
                if (change == null) {
                    return;
                }
                switch (change.hashCode()) {
                    case -1436755007:
                        // Auto-color changes rebuild that switch through the activity's own setup
                        // method instead of being set here.
                        if (change.equals("prefAutoChangeColor")) {
                            ((SettingsActivity) target).setupAutoColorSwitch();
                        }
                        break;
                    case -1422216270:
                        // The settings screen refreshes the same highlight icon as the painting
                        // screen, but directly on the calling thread rather than through a
                        // coroutine.
                        if (change.equals("prefHighlightAreaPattern")) {
                            ((SettingsActivity) target).updateHighlightAreaIcon();
                        }
                        break;
                    case -1005350681:
                        if (change.equals("prefAnimEffectThumbnail")) {
                            ((SettingsActivity) target).applyEffectAnimation();
                        }
                        break;
                    case -860059299:
                        if (change.equals("prefSoundEffect")) {
                            SettingsActivity activity = (SettingsActivity) target;
                            MiscPrefs.getBoolean2(activity, "prefSoundEffect", true);
                        }
                        break;
                    case -715228579:
                        // The vibration switch is set from the stored value, which defaults to
                        // false when the key is absent, and a new SettingsCheckListener with index
                        // 0 is then attached. Each view access is null-checked because the switch
                        // may not exist.
                        if (change.equals("prefFinishedVibration")) {
                            SettingsActivity activity = (SettingsActivity) target;
                            boolean vibrate = MiscPrefs.getBoolean2(activity, "prefFinishedVibration", false);
                            SwitchCompat vibrationSwitch = activity.vibrationSwitch;
                            if (vibrationSwitch != null) {
                                vibrationSwitch.setChecked(vibrate);
                            }

                            CompoundButton vibrationButton = activity.vibrationSwitch;
                            if (vibrationButton != null) {
                                vibrationButton.setOnCheckedChangeListener(new SettingsCheckListener(activity, 0));
                            }
                        }
                        break;
                    case -596559869:
                        if (change.equals("prefShowStarsAnimation")) {
                            SettingsActivity activity = (SettingsActivity) target;
                            View view = activity.starsSwitch;
                            if (view != null) {
                                // 8 is View.GONE, so the stars switch and its label are removed
                                // from the layout whenever this key changes, whatever its new
                                // value.
                                view.setVisibility(8);
                            }

                            view = activity.starsText;
                            if (view != null) {
                                view.setVisibility(8);
                            }
                        }
                        break;
                    case 2016813597:
                        // "prefJigsawShape": no settings view depends on it.
                        break;
                    case 2134530749:
                        // Same pattern as the vibration switch: the checked state comes from the
                        // stored value (default true), and a SettingsCheckListener with index 2 is
                        // attached afterwards.
                        if (change.equals("prefShowCompleteInLibrary")) {
                            SettingsActivity activity = (SettingsActivity) target;
                            SwitchCompat completeSwitch = activity.showCompleteSwitch;
                            if (completeSwitch != null) {
                                completeSwitch.setChecked(MiscPrefs.getBoolean2(activity, "prefShowCompleteInLibrary", true));
                            }

                            SwitchCompat completeButton = activity.showCompleteSwitch;
                            if (completeButton != null) {
                                completeButton.setOnCheckedChangeListener(new SettingsCheckListener(activity, 2));
                            }
                        }
                }
                break;
            default:
                // Every key is logged in this kind, but only "deeplink" is acted on.
                Log.d("Google", "Deep link changed key= " + change);
                if (change != null && change.hashCode() == 629233382 && change.equals("deeplink")) {
                    // The value is a URI string. A null means the key was removed or holds no
                    // string, and handling stops there.
                    String link = originator.getString(change, null);
                    if (link != null) {
                        Uri uri = Uri.parse(link);
                        if (uri != null) {
                            String network = uri.getQueryParameter("channel");
                            // A missing channel parameter becomes an empty string, so normalize
                            // never receives null and the length check below always has a string
                            // to test.
                            if (network == null) {
                                network = "";
                            }
                            String listKey = uri.getQueryParameter("key");
                            String channel = StringUtil.normalize(network);
                            Log.d("Google", "Deep link content= " + link + ", channel = " + network + " eventKey = " + listKey);

                            // An exception from starting the job or from any analytics call is
                            // recorded to Crashlytics and not rethrown. The list-key storage and
                            // the report below still run.
                            try {
                                // An empty normalized channel skips all channel reporting in this
                                // block.
                                if (channel.length() > 0) {
                                    // A fresh scope with a SupervisorJob is created for each deep
                                    // link and is not tied to any lifecycle. The job therefore
                                    // runs on the IO dispatcher independently of the splash
                                    // screen.
                                    CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
                                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InstallChannelJob(channel));
                                    FirebaseAnalytics.getInstance(ContextHolder.getAppContext()).setUserProperty("channel", channel);
                                    FirebaseAnalytics.getInstance(ContextHolder.getAppContext()).setUserProperty("google_network", network);
                                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ContextHolder.getAppContext());
                                    Bundle params = new Bundle();
                                    params.putString("c", channel);
                                    params.putString("n", network);
                                    analytics.a(params, "CHANNEL_google");
                                    // Spaces, dots, colons, semicolons and slashes in the raw
                                    // network are replaced by underscores to form a per-network
                                    // event name. For example, network "ads.example/x" yields
                                    // "CHANNEL_ads_example_x_google".
                                    Pattern pattern = Pattern.compile("[ .:;/]");
                                    String sanitizedNetwork = pattern.matcher(network).replaceAll("_");
                                    FirebaseAnalytics channelAnalytics = FirebaseAnalytics.getInstance(ContextHolder.getAppContext());
                                    String eventName = "CHANNEL_" + sanitizedNetwork + "_google";
                                    channelAnalytics.a(new Bundle(), eventName);
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }

                            // A key parameter is stored under three preference keys, whether or
                            // not a channel was present.
                            if (listKey != null) {
                                boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
                                MiscPrefs.putString(ContextHolder.getAppContext(), "prefDefaultTaskListKey", listKey);
                                MiscPrefs.putString(ContextHolder.getAppContext(), "fb_list_key", listKey);
                                MiscPrefs.putString(ContextHolder.getAppContext(), "prefDisposableDefaultTaskListKey", listKey);
                            }

                            // This cast runs for every parsed deep link, even one with an empty
                            // channel, so the default kind needs a SplashActivity target.
                            SplashActivity activity = (SplashActivity) target;
                            if (channel.length() != 0) {
                                // pref_reported_channel is a once-only flag. Deeplink_Info_Report
                                // is sent the first time a non-empty channel arrives and is
                                // skipped for later deep links. The category may be null when the
                                // link had no key.
                                if (!MiscPrefs.contains2(activity, "pref_reported_channel")) {
                                    Bundle report = BundleKt.bundleOf(new kotlin.Pair("from", "google"), new kotlin.Pair("channel", channel));
                                    report.putString("category", listKey);
                                    Analytics.reportBundleEvent(report, "Deeplink_Info_Report");
                                    MiscPrefs.putBoolean(activity, "pref_reported_channel", true);
                                }
                            }
                        }
                    }
                }
        }

    }
}
