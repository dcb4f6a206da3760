// Stand-in for com.applovin.mediation.ads.MaxRewardedAd (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation.ads;

public class MaxRewardedAd {
    public void destroy() { }
    public boolean getActivity() { return false; }
    public static <T> T getInstance(java.lang.String p0, android.app.Activity p1) { return null; }
    public boolean isReady() { return false; }
    public void loadAd() { }
    public void setListener(Object p0) { }
    public void setRevenueListener(com.applovin.mediation.MaxAdRevenueListener p0) { }
    public void showAd(android.app.Activity p0) { }
}
