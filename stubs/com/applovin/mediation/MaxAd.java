// Stand-in for com.applovin.mediation.MaxAd (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation;

public class MaxAd {
    public String getAdUnitId() { return null; }
    public <T> T getFormat() { return null; }
    public String getNetworkName() { return null; }
    public double getRevenue() { return 0; }
}
