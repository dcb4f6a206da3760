/*
 * Decides, for each ad placement, whether the current request should show an ad by comparing a
 * persisted per-placement skip counter against an interval. needToShowAd takes the interval from
 * AdRemoteConfig for the splash, unlock-UGC and special-card placements and uses 1 for the others.
 * It maps the placement to its preference key through getSkipTimesPrefKey, then reads and
 * optionally bumps the stored count in PreferenceStore. Every decision is logged under tag "xk0"
 * only while DebugFlag is enabled.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdShowPolicy {
    /**
     * The five placement ids; each one has its own skip-count key in getSkipTimesPrefKey.
     */
    public static final String[] adPlacements = {"ad_splash", "ad_special_card", "ad_hint", "ad_unlock_ugc", "ad_unlock_anim"};
    public static final Lazy firstLazy = LazyKt.lazy(new LazyInitializer(4));
    public static final Lazy secondLazy = LazyKt.lazy(new LazyInitializer(5));
    public static final Lazy thirdLazy = LazyKt.lazy(new LazyInitializer(6));
    public static final Lazy fourthLazy = LazyKt.lazy(new LazyInitializer(7));
    public static final Lazy fifthLazy = LazyKt.lazy(new LazyInitializer(8));
    public static final Lazy sixthLazy = LazyKt.lazy(new LazyInitializer(9));

    /**
     * Maps each of the five placement ids to its own preference key; any other string gives null,
     * which needToShowAd treats as a placement with no skip counting.
     */
    public static String getSkipTimesPrefKey(String s) {
        switch(s) {
            case "ad_hint": {
                return "prefAdSkipTimesHint";
            }
            case "ad_splash": {
                return "prefAdSkipTimesSplash";
            }
            case "ad_unlock_anim": {
                return "prefAdSkipTimesUnlockAnim";
            }
            case "ad_unlock_ugc": {
                return "prefAdSkipTimesUnlockUgc";
            }
            case "ad_special_card": {
                return "prefAdSkipTimesSpecialCard";
            }
            default: {
                return null;
            }
        }
    }

    public static boolean needToShowAd(Context context, String adPlacement, boolean autoSave) {
        // The ad is shown once every "interval" requests; an interval of 0 disables it.
        int interval;
        Intrinsics.checkNotNullParameter(context, "context");
        // The switch on hashCode is confirmed with equals, so a string that only shares a hash
        // falls back to interval 1; remote-config values are read as long and narrowed to int.
        switch(adPlacement.hashCode()) {
            case -1152603869: {
                if(adPlacement.equals("ad_hint")) {
                    AdRemoteConfig.getInstance();
                }
                interval = 1;
                break;
            }
            case 770555395: {
                interval = !adPlacement.equals("ad_splash") ? 1 : ((int)AdRemoteConfig.getInstance().getConfigValue("show_ad_every_n_times_splash_inter").asLong());
                break;
            }
            case 1740755984: {
                adPlacement.equals("ad_unlock_anim");
                interval = 1;
                break;
            }
            case 1857287730: {
                interval = !adPlacement.equals("ad_unlock_ugc") ? 1 : ((int)AdRemoteConfig.getInstance().getConfigValue("show_ad_every_n_times_ugc_reward").asLong());
                break;
            }
            case 2113793394: {
                interval = !adPlacement.equals("ad_special_card") ? 1 : ((int)AdRemoteConfig.getInstance().getConfigValue("show_ad_every_n_times_unlock_reward").asLong());
                break;
            }
            default: {
                interval = 1;
            }
        }
        if(interval == 0) {
            String msg = "needToShowAd " + adPlacement + " false";
            if(DebugFlag.enabled.invoke().booleanValue()) {
                Log.v("xk0", msg);
            }
            return false;
        }
        String prefKey = AdShowPolicy.getSkipTimesPrefKey(adPlacement);
        if(prefKey != null) {
            // A placement with no stored count yet always shows, and this path writes nothing, so
            // the key stays absent.
            if(!PreferenceStore.contains(context, prefKey)) {
                String msg1 = "needToShowAd " + adPlacement + " true";
                if(DebugFlag.enabled.invoke().booleanValue()) {
                    Log.v("xk0", msg1);
                }
                return true;
            }
            // Example with interval 3: a stored 0 gives 1, which is saved, and the method returns
            // false; a stored 1 gives 2, saved, false; a stored 2 gives 3, so it returns true.
            int savedSkipTimes = PreferenceStore.getInt(context, 0, prefKey);
            int skipTimes = savedSkipTimes + 1;
            // Any interval of 1 or less, other than 0, makes this true for every stored value; the
            // stored count is not written on this path.
            if(skipTimes >= interval) {
                String msg2 = "needToShowAd " + adPlacement + " true";
                if(DebugFlag.enabled.invoke().booleanValue()) {
                    Log.v("xk0", msg2);
                }
                return true;
            }
            // With autoSave false, a caller can ask without using up a skip, because the count is
            // left unchanged.
            if(autoSave) {
                PreferenceStore.putInt(context, skipTimes, prefKey);
            }
            String msg3 = "needToShowAd " + adPlacement + " false";
            if(DebugFlag.enabled.invoke().booleanValue()) {
                Log.v("xk0", msg3);
            }
            return false;
        }
        // Unknown placements have no counter, so they show on every request once the interval is
        // nonzero.
        String msg4 = "needToShowAd " + adPlacement + " true";
        if(DebugFlag.enabled.invoke().booleanValue()) {
            Log.v("xk0", msg4);
        }
        return true;
    }
}
