// Stand-in for net.pubnative.lite.sdk.models.NativeAd (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.models;

public class NativeAd {
    public void onNativeClick(android.view.View p0) { }
}
