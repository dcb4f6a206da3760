package com.ixvonix.lib;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote settings: Firebase Remote Config over the defaults below. A key the server
 * does not send reads its default; a key with no default reads the value the caller gives.
 */
public final class AdRemoteConfig {
    /** The native banner style used when the configured one can't be read: no effect. */
    public static final String defaultConfig = "{}";

    private static AdRemoteConfig instance;

    /** The default of every key that callers look up here. */
    public final Map<String, Object> defaults = new HashMap<>();
    public final FirebaseRemoteConfig remoteConfig;

    private AdRemoteConfig() {
        defaults.put("splash_ad_type", "admob_native_ad");
        defaults.put("unlock_ad_load_timeout", 7L);
        defaults.put("saved_version_code", 0L);
        defaults.put("multi_reward_ad_enable", false);
        defaults.put("rate_us_dialog_enable", true);
        defaults.put("rate_us_finish_count", 3L);
        defaults.put("gallery_banner_ad_enable", true);
        defaults.put("sky_crown_regulation_existence", false);
        defaults.put("new_event_ui_enable", false);
        defaults.put("local_push_data_list", "");
        defaults.put("admin_password", "");
        defaults.put("NewsPage_unlock", "{}");
        // "on" asks before a picture's unlock ad.
        defaults.put("show_unlockimage_dialog", "on");
        // The greeting and incentive texts of the finish screens; empty takes their built-in lists.
        defaults.put("silver_GreetingCards_text", "");
        defaults.put("silver_IncentivePage_text", "");
        defaults.put("ad_cooldown_time", 0L);
        defaults.put("ad_load_timeout", 7L);
        // 1-based position of the event tab among the list's tabs; 0 puts it last
        defaults.put("event_tab_order", 0L);
        defaults.put("active_task_key", "");
        defaults.put("selected_card_name", "");
        defaults.put("selected_tab", "");
        defaults.put("gif_feature_enable", false);
        defaults.put("pp_guidedialog_show", true);
        defaults.put("local_push_enable", true);
        defaults.put("daily_push_enable", true);
        defaults.put("reminder_push_enable", true);
        defaults.put("event_push_enable", true);
        defaults.put("Gif_DisplayEnable", true);
        defaults.put("gray_grid_enable", false);
        defaults.put("placeholder_enable", false);
        defaults.put("placeholder_start", 0L);
        defaults.put("page_size", 0L);
        defaults.put("add_widget_reward_count", 1L);
        defaults.put("store_page_type", "");
        defaults.put("promotion_store_page_enable", false);
        defaults.put("promotion_christmas_store_enable", false);
        // The order of ad types that the picture grid's banner rows load; empty keeps the banner's own list.
        defaults.put("mediation_banner_order_and_type", "");
        defaults.put("gallery_ad_show_after_loading", false);
        defaults.put("event_guidedialog_show", "{}");
        // The finish screen's native ad: its continue button switch ({"position", "enable", "theme",
        // "ads": {"buttonText"}}) and the order of ad types it loads (empty keeps the banner's own list).
        defaults.put("Compliant_FinishNative_Position_Switch", "{}");
        defaults.put("finish_banner_order_and_type", "");
        defaults.put("mediation_my_work_banner_order_and_type", "");
        defaults.put("mediation_merc_order_and_type", "");
        defaults.put("paintingtask_collapsible_banner_enable", false);
        for (String key : new String[]{"show_ad_every_n_times_unlock_reward", "show_ad_every_n_times_theme_inter",
                "show_ad_every_n_times_mywork_continue_inter", "show_ad_every_n_times_halfprogress_exit_inter",
                "show_ad_every_n_times_gamepreview_inter", "show_ad_every_n_times_finishpart_inter",
                "show_ad_every_n_times_finish_inter", "show_ad_every_n_times_exit_inter",
                "show_ad_every_n_times_event_inter", "show_ad_every_n_times_download_inter",
                "show_ad_every_n_times_discover_unlock_reward", "show_ad_every_n_times_continue_inter",
                "show_ad_every_n_times_splash_inter", "show_ad_every_n_times_ugc_reward"}) {
            defaults.put(key, 1L);
        }
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(defaults);
        remoteConfig.fetchAndActivate();
    }

    public static synchronized AdRemoteConfig getInstance() {
        if (instance == null) {
            instance = new AdRemoteConfig();
        }
        return instance;
    }

    public static AdRemoteConfig getInstance(Context context) {
        return getInstance();
    }

    public static AdRemoteConfig getRemoteConfig(Context context) {
        return getInstance();
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return remoteConfig.getValue(key);
    }

    public FirebaseRemoteConfigValue getConfigValue(String key) {
        return remoteConfig.getValue(key);
    }

    /** Whether neither the server nor the defaults hold key. */
    private boolean isUnset(String key) {
        return remoteConfig.getValue(key).getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC;
    }

    /** The finish ad's continue button: its position ("top" or "bottom"), whether it shows, and its theme. */
    public kotlin.Triple<String, Boolean, String> getCompliantPositionSwitch(String key) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(getString(key, (String) defaults.get(key)));
            return new kotlin.Triple<>(json.optString("position", "bottom"), json.optBoolean("enable", false), json.optString("theme", "light"));
        } catch (org.json.JSONException e) {
            return new kotlin.Triple<>("bottom", false, "light");
        }
    }

    /** The order and types of the ads that the finish screen's banner loads. */
    public String getFinishBannerOrderAndType() {
        return getString("finish_banner_order_and_type", (String) defaults.get("finish_banner_order_and_type"));
    }

    public String getString(String key, String defaultValue) {
        return isUnset(key) ? defaultValue : remoteConfig.getValue(key).asString();
    }

    public String getValue(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public long getLong(long defaultValue, String key) {
        return isUnset(key) ? defaultValue : remoteConfig.getValue(key).asLong();
    }

    public boolean isSwitchOn(String key, boolean defaultValue) {
        return isUnset(key) ? defaultValue : remoteConfig.getValue(key).asBoolean();
    }

    /** The splash ad's kind: "max_ins_ad" for the MAX interstitial, else an AdMob ad. */
    public String getAdType() {
        return remoteConfig.getValue("splash_ad_type").asString();
    }

    /** Seconds that an unlock ad may take to load. */
    public long getUnlockAdCount() {
        return remoteConfig.getValue("unlock_ad_load_timeout").asLong();
    }

    /** The newest version code the server knows of. */
    public long getSavedVersionCode() {
        return remoteConfig.getValue("saved_version_code").asLong();
    }

    public boolean isMultiRewardAdEnabled() {
        return remoteConfig.getValue("multi_reward_ad_enable").asBoolean();
    }

    public boolean isRateUsDialogEnabled() {
        return remoteConfig.getValue("rate_us_dialog_enable").asBoolean();
    }

    /** Whether the gallery shows its banner ad item. */
    public boolean isEnabled() {
        return remoteConfig.getValue("gallery_banner_ad_enable").asBoolean();
    }

    /** Seconds that a full-screen ad may take to load before a screen goes on without it. */
    public long getAdLoadTimeout() {
        return remoteConfig.getValue("ad_load_timeout").asLong();
    }

    /** The card (task list) whose page refresh shows its text content. */
    public String getActiveTaskKey() {
        return remoteConfig.getValue("active_task_key").asString();
    }

    public String getSelectedCardName() {
        return remoteConfig.getValue("selected_card_name").asString();
    }

    /** The home tab that the "more" buttons lead to. */
    public String getSelectedTab() {
        return remoteConfig.getValue("selected_tab").asString();
    }

    /** Whether the local pushes of each kind are on (any of them starts the local push job). */
    public boolean isLocalPushEnabled() {
        return isSwitchOn("local_push_enable", true);
    }

    public boolean isDailyPushEnabled() {
        return isSwitchOn("daily_push_enable", true);
    }

    public boolean isReminderPushEnabled() {
        return isSwitchOn("reminder_push_enable", true);
    }

    public boolean isEventPushEnabled() {
        return isSwitchOn("event_push_enable", true);
    }

    /** Whether the gif list keeps its type 1 entries. */
    public boolean isFeatureEnabled() {
        return remoteConfig.getValue("gif_feature_enable").asBoolean();
    }

    /** Whether the highlight settings offer the gray grid. */
    public Flag getGrayGridConfig() {
        return new Flag(remoteConfig.getValue("gray_grid_enable").asBoolean());
    }

    /** The placeholders of the paged task lists. */
    public RemoteConfigSettings getSettings() {
        return new RemoteConfigSettings(remoteConfig.getValue("placeholder_enable").asBoolean(),
                (int) remoteConfig.getValue("placeholder_start").asLong(), (int) remoteConfig.getValue("page_size").asLong());
    }

    /** The reward of adding the widget: its kind and count. */
    public kotlin.Pair getAdReward() {
        return new kotlin.Pair("hint", (int) remoteConfig.getValue("add_widget_reward_count").asLong());
    }

    /** A remote switch as a config item. */
    public static final class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }
    }

    public boolean isSkyCrownRegulationExistence() {
        return remoteConfig.getValue("sky_crown_regulation_existence").asBoolean();
    }
}
