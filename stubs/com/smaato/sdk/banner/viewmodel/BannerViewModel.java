// Stand-in for com.smaato.sdk.banner.viewmodel.BannerViewModel (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.banner.viewmodel;

public class BannerViewModel {
    public static void i(com.smaato.sdk.banner.viewmodel.BannerViewModel p0, com.smaato.sdk.banner.widget.BannerError p1, com.smaato.sdk.banner.widget.BannerView p2) { }
    public static void l(com.smaato.sdk.banner.viewmodel.BannerViewModel p0, com.smaato.sdk.core.util.fi.Consumer p1, java.lang.Boolean p2) { }
}
