// Stand-in for com.unity3d.ads.UnityAds (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.ads;

public class UnityAds {
    public static class UnityAdsLoadError {
    }
    public static class UnityAdsInitializationError {
    }
    public static class UnityAdsShowCompletionState {
    }
    public static class UnityAdsShowError {
    }
    public static void a(com.unity3d.ads.IUnityAdsShowListener p0, java.lang.String p1, java.lang.Throwable p2) { }
    public static <T> T getVersion() { return null; }
    public static void initialize(android.content.Context p0, java.lang.String p1, boolean p2, com.unity3d.ads.IUnityAdsInitializationListener p3) { }
    public static boolean isInitialized() { return false; }
}
