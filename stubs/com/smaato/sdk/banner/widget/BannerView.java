// Stand-in for com.smaato.sdk.banner.widget.BannerView (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.banner.widget;

public class BannerView {
    public <T> T destroy() { return null; }
}
