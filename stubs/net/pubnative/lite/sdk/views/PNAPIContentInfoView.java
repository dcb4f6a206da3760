// Stand-in for net.pubnative.lite.sdk.views.PNAPIContentInfoView (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.views;

public class PNAPIContentInfoView {
    public void closeLayout() { }
}
