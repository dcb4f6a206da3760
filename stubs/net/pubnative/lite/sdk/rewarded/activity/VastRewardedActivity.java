// Stand-in for net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.rewarded.activity;

public class VastRewardedActivity {
    public static void a(net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity p0) { }
    public static void b(net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity p0) { }
}
