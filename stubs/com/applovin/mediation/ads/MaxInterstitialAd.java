// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
    public void destroy() { }
    public boolean getActivity() { return false; }
    public <T> T isReady() { return null; }
    public void loadAd() { }
    public void setRevenueListener(com.applovin.mediation.MaxAdRevenueListener p0) { }
    public void showAd(android.app.Activity p0) { }
}
