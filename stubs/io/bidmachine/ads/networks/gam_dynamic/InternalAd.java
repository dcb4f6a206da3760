// Stand-in for io.bidmachine.ads.networks.gam_dynamic.InternalAd (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalAd {
    public static void a(io.bidmachine.ads.networks.gam_dynamic.InternalAd p0) { }
    public static <T> T b(io.bidmachine.ads.networks.gam_dynamic.InternalAd p0, io.bidmachine.protobuf.Waterfall.Result.EstimatedPrice p1) { return null; }
    public static <T> T c(io.bidmachine.ads.networks.gam_dynamic.InternalAd p0) { return null; }
    public static <T> T d(io.bidmachine.ads.networks.gam_dynamic.InternalAd p0, io.bidmachine.protobuf.Waterfall.Result.EstimatedPrice p1) { return null; }
    public static void e(io.bidmachine.ads.networks.gam_dynamic.InternalAd p0, android.content.Context p1, io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener p2) { }
    public static <T> T f(io.bidmachine.ads.networks.gam_dynamic.InternalAd p0) { return null; }
    public static <T> T g(io.bidmachine.ads.networks.gam_dynamic.InternalAd p0) { return null; }
    public static <T> T h(io.bidmachine.ads.networks.gam_dynamic.InternalAd p0) { return null; }
}
