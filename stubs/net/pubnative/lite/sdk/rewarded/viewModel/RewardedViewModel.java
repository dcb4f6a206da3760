// Stand-in for net.pubnative.lite.sdk.rewarded.viewModel.RewardedViewModel (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.rewarded.viewModel;

public class RewardedViewModel {
    public <T> T closeButtonClicked() { return null; }
}
