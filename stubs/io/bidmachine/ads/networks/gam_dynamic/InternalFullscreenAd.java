// Stand-in for io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalFullscreenAd {
    public static void i(io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd p0, android.app.Activity p1, io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener p2) { }
}
