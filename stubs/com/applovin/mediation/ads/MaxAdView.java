// Stand-in for com.applovin.mediation.ads.MaxAdView (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation.ads;

public class MaxAdView {
    public <T> T destroy() { return null; }
}
