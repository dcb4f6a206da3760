// Stand-in for com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler (PubMatic OpenWrap SDK, not served here): only the members that the app's files use, doing nothing.
package com.pubmatic.sdk.common.ctaoverlay;

public class POBCTAOverlayHandler {
    public static void b(com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler p0, android.view.View p1) { }
    public static void c(com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler p0) { }
    public static void d(java.lang.String p0, com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler p1, java.util.Map p2) { }
}
