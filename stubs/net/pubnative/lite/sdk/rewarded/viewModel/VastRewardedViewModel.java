// Stand-in for net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.rewarded.viewModel;

public class VastRewardedViewModel {
    public static void c(net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel p0) { }
}
