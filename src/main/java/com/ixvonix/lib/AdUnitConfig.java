package com.ixvonix.lib;

import java.util.List;

/** The rewarded ad units of the unlock placement. */
public final class AdUnitConfig {
    public static final List rewardAdUnits = AdUnitProvider.getAdUnits("ad_location_unlock");

    private AdUnitConfig() {
    }
}
