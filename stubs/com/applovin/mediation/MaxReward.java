// Stand-in for the AppLovin MAX SDK (not served here): an ad SDK is not rebuilt.
package com.applovin.mediation;

/** The reward of a rewarded ad. */
public interface MaxReward {
    String getLabel();

    int getAmount();
}
