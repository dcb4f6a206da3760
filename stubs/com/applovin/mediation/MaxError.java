// Stand-in for the AppLovin MAX SDK (not served here): an ad SDK is not rebuilt.
package com.applovin.mediation;

/** Why an ad did not load or show. */
public interface MaxError {
    /** The code of "no fill": the network had no ad to give. */
    int NO_FILL = 204;
    /** The code reported when an ad is shown before it is ready. */
    int AD_NOT_READY = -24;

    int getCode();

    String getMessage();
}
