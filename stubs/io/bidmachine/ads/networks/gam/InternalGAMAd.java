// Stand-in for io.bidmachine.ads.networks.gam.InternalGAMAd (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.ads.networks.gam;

public class InternalGAMAd {
    public static <T> T a(io.bidmachine.ads.networks.gam.InternalGAMAd p0) { return null; }
    public static void b(io.bidmachine.ads.networks.gam.InternalGAMAd p0, android.content.Context p1, io.bidmachine.ads.networks.gam.InternalLoadListener p2) { }
    public static <T> T c(io.bidmachine.ads.networks.gam.InternalGAMAd p0) { return null; }
    public static void d(io.bidmachine.ads.networks.gam.InternalGAMAd p0) { }
    public static <T> T e(io.bidmachine.ads.networks.gam.InternalGAMAd p0) { return null; }
    public static <T> T f(io.bidmachine.ads.networks.gam.InternalGAMAd p0) { return null; }
    public static <T> T g(io.bidmachine.ads.networks.gam.InternalGAMAd p0) { return null; }
}
