// Stand-in for com.unity3d.services.ads.offerwall.OfferwallAdapterBridge (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.services.ads.offerwall;

public class OfferwallAdapterBridge {
    public static <T> T a(com.unity3d.services.ads.offerwall.OfferwallAdapterBridge p0, java.lang.Object p1, java.lang.reflect.Method p2, java.lang.Object[] p3) { return null; }
}
