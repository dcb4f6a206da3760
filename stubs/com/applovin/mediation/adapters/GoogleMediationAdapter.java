// Stand-in for com.applovin.mediation.adapters.GoogleMediationAdapter (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation.adapters;

public class GoogleMediationAdapter {
    public static void a(com.applovin.mediation.adapters.GoogleMediationAdapter p0, java.lang.String p1, com.google.android.gms.ads.rewarded.RewardItem p2) { }
}
