package com.ixvonix.lib;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The full-screen ad shown when the app comes back to the front. */
public final class FragmentFactory {
    /** The ad units of that ad, in the order they are tried (set by the ad configuration). */
    public static final List splashAds = new ArrayList();

    /** Ads are on, and the activity (when checked) can still show one. */
    public static boolean canShowAd(Activity activity, boolean checkActivity) {
        return AppState.enabled && (!checkActivity || ContextUtils.isActivityAlive(activity));
    }

    public static List getAdKeys() {
        return splashAds;
    }

    public static List u() {
        return splashAds;
    }
}
