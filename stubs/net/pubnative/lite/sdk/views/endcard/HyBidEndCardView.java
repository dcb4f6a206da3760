// Stand-in for net.pubnative.lite.sdk.views.endcard.HyBidEndCardView (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.views.endcard;

public class HyBidEndCardView {
    public static void a(net.pubnative.lite.sdk.views.endcard.HyBidEndCardView p0, android.view.View p1) { }
    public static void b(net.pubnative.lite.sdk.views.endcard.HyBidEndCardView p0, net.pubnative.lite.sdk.vpaid.CloseButtonListener p1) { }
    public static void c(net.pubnative.lite.sdk.views.endcard.HyBidEndCardView p0, android.view.View p1) { }
    public static void d(net.pubnative.lite.sdk.views.endcard.HyBidEndCardView p0, android.view.View p1) { }
    public static void e(net.pubnative.lite.sdk.views.endcard.HyBidEndCardView p0) { }
}
