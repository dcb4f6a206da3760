// Stand-in for com.pubmatic.sdk.openwrap.banner.POBBannerView (PubMatic OpenWrap SDK, not served here): only the members that the app's files use, doing nothing.
package com.pubmatic.sdk.openwrap.banner;

public class POBBannerView {
    public <T> T destroy() { return null; }
}
