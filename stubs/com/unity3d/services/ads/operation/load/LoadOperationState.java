// Stand-in for com.unity3d.services.ads.operation.load.LoadOperationState (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public static void b(com.unity3d.services.ads.operation.load.LoadOperationState p0, com.unity3d.ads.UnityAds.UnityAdsLoadError p1, java.lang.String p2) { }
}
