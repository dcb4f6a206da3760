// Stand-in for io.bidmachine.ads.networks.gam.GAMLoader (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.ads.networks.gam;

public class GAMLoader {
    public static <T> T c(io.bidmachine.ads.networks.gam.InternalGAMAd p0) { return null; }
    public static <T> T e(io.bidmachine.NetworkAdUnit p0, io.bidmachine.ads.networks.gam.InternalGAMAd p1) { return null; }
}
