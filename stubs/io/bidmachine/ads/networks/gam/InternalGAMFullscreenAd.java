// Stand-in for io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.ads.networks.gam;

public class InternalGAMFullscreenAd {
    public static void h(io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd p0, android.app.Activity p1, io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener p2) { }
}
