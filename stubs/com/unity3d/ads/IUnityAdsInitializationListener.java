// Stand-in for com.unity3d.ads.IUnityAdsInitializationListener (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.ads;

public class IUnityAdsInitializationListener {
    public void onInitializationComplete() { }
}
