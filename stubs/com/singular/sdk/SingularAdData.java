// Stand-in for the Singular attribution SDK (not served here): it keeps its config and the ad
// revenue that it is given, and sends nothing.
package com.singular.sdk;

/** One ad's revenue, as the app reports it. */
public class SingularAdData {
    public final String adPlatform;
    public final String currency;
    public final double revenue;
    String adUnitId;
    String networkName;
    String adType;

    public SingularAdData(String adPlatform, String currency, double revenue) {
        this.adPlatform = adPlatform;
        this.currency = currency;
        this.revenue = revenue;
    }

    public SingularAdData withAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public SingularAdData withNetworkName(String networkName) {
        this.networkName = networkName;
        return this;
    }

    public SingularAdData withAdType(String adType) {
        this.adType = adType;
        return this;
    }
}
