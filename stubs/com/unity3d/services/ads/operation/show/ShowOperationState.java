// Stand-in for com.unity3d.services.ads.operation.show.ShowOperationState (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(com.unity3d.services.ads.operation.show.ShowOperationState p0) { }
    public static void b(com.unity3d.services.ads.operation.show.ShowOperationState p0, java.lang.String p1) { }
    public static void d(com.unity3d.services.ads.operation.show.ShowOperationState p0, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState p1) { }
}
