// Stand-in for com.unity3d.services.ads.UnityAdsImplementation (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void a(com.unity3d.ads.IUnityAdsLoadListener p0, java.lang.String p1) { }
    public static void c(com.unity3d.ads.IUnityAdsInitializationListener p0) { }
}
