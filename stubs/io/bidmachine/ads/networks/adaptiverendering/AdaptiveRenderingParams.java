// Stand-in for io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.ads.networks.adaptiverendering;

public class AdaptiveRenderingParams {
    public static <T> T a() { return null; }
    public static <T> T b() { return null; }
    public static <T> T c() { return null; }
    public static <T> T d() { return null; }
    public static <T> T e() { return null; }
    public static <T> T f() { return null; }
    public static <T> T g() { return null; }
    public static <T> T h() { return null; }
    public static <T> T i() { return null; }
    public static <T> T m() { return null; }
    public static <T> T n() { return null; }
    public static <T> T o() { return null; }
    public static <T> T p() { return null; }
}
