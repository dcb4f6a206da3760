// Stand-in for com.unity3d.services.banners.view.ScarBannerContainer (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(com.unity3d.services.banners.view.ScarBannerContainer p0) { }
}
