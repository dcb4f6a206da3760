// Stand-in for com.vungle.ads.NativeAd (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads;

public class NativeAd {
    public NativeAd(android.content.Context p0, java.lang.String p1) { }
    public static void a(com.vungle.ads.NativeAd p0, android.view.View p1) { }
    public static void b(com.vungle.ads.NativeAd p0, android.view.View p1) { }
}
