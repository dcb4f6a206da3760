// Stand-in for com.google.ads.mediation.vungle.VungleMediationAdapter (AdMob Vungle adapter, not served
// here): only the members that the app's files use. Mediation never runs with the stand-in ad SDK, so
// nothing creates an adapter.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.AdConfig;
import com.vungle.ads.RewardedAd;

public class VungleMediationAdapter {
    public static final String TAG = VungleMediationAdapter.class.getSimpleName();

    private AdConfig adConfig;
    private MediationAdLoadCallback<?, ?> loadCallback;
    private RewardedAd rewardedAd;
    private String userId;
    private Object adFactory;

    /** The adapter's ad config (the app's build reaches it through a). */
    public static AdConfig a(VungleMediationAdapter adapter) { return adapter.adConfig; }

    public static MediationAdLoadCallback<?, ?> b(VungleMediationAdapter adapter) { return adapter.loadCallback; }

    public static RewardedAd c(VungleMediationAdapter adapter) { return adapter.rewardedAd; }

    public static String d(VungleMediationAdapter adapter) { return adapter.userId; }

    @SuppressWarnings("unchecked")
    public static <T> T e(VungleMediationAdapter adapter) { return (T) adapter.adFactory; }

    public static void f(VungleMediationAdapter adapter, RewardedAd ad) { adapter.rewardedAd = ad; }
}
