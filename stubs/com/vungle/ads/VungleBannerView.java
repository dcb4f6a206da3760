// Stand-in for com.vungle.ads.VungleBannerView (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads;

public class VungleBannerView {
    public VungleBannerView(android.content.Context p0, java.lang.String p1, com.vungle.ads.VungleAdSize p2) { }
}
