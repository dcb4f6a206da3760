// Stand-in for net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.vpaid.vast;

public class ViewControllerVast {
    public <T> T a(net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast p0) { return null; }
    public static void c(net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast p0, android.view.View p1) { }
    public <T> T d(net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast p0) { return null; }
    public static void e(net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast p0, int p1, int p2) { }
    public static void f(net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast p0, net.pubnative.lite.sdk.InterstitialActionBehaviour p1) { }
    public static void i(net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast p0, android.view.View p1) { }
    public static void j(net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast p0, android.view.View p1) { }
}
