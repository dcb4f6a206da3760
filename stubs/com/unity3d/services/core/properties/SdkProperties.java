// Stand-in for com.unity3d.services.core.properties.SdkProperties (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.services.core.properties;

public class SdkProperties {
    public static void a(com.unity3d.ads.IUnityAdsInitializationListener p0, com.unity3d.ads.UnityAds.UnityAdsInitializationError p1, java.lang.String p2) { }
}
