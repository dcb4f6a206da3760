// Stand-in for the AppLovin MAX SDK (not served here): an ad SDK is not rebuilt.
package com.applovin.mediation;

/** An ad that MAX loaded. The stand-in loads none; its own no-fill reports name the ad unit through one. */
public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    double getRevenue();

    /** How long the ad request took; the stand-in's no-fill reports took none. */
    default long getRequestLatencyMillis() {
        return 0L;
    }
}
