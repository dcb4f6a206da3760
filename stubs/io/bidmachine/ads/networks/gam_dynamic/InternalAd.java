// Stand-in for io.bidmachine.ads.networks.gam_dynamic.InternalAd (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalAd {
    public static void a(io.bidmachine.ads.networks.gam_dynamic.InternalAd p0) { }
    public static void e(io.bidmachine.ads.networks.gam_dynamic.InternalAd p0, android.content.Context p1, io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener p2) { }
}
