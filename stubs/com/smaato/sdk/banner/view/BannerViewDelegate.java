// Stand-in for com.smaato.sdk.banner.view.BannerViewDelegate (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.banner.view;

public class BannerViewDelegate {
    public static void e(com.smaato.sdk.banner.view.BannerViewDelegate p0, com.smaato.sdk.core.ui.AdContentView p1, com.smaato.sdk.banner.widget.BannerView p2) { }
}
