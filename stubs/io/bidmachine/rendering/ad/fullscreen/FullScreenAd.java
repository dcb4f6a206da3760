// Stand-in for io.bidmachine.rendering.ad.fullscreen.FullScreenAd (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.rendering.ad.fullscreen;

public class FullScreenAd {
    public static void l(io.bidmachine.rendering.ad.fullscreen.FullScreenAd p0, io.bidmachine.rendering.model.Error p1) { }
    public static void m(io.bidmachine.rendering.ad.fullscreen.FullScreenAd p0, io.bidmachine.rendering.model.Error p1) { }
}
