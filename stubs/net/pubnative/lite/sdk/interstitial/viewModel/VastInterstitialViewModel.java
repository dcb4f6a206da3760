// Stand-in for net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.interstitial.viewModel;

public class VastInterstitialViewModel {
    public static void c(net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel p0) { }
}
