// Stand-in for com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
}
