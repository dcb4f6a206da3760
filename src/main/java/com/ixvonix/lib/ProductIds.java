package com.ixvonix.lib;

/**
 * Store ids of the in-app products that the stores sell by plan rather than by pack.
 */
public final class ProductIds {
    private ProductIds() {
    }

    public static String getUnlimitedHintsProductId() {
        return "9.99usd_unlimitedhints";
    }

    public static String getRemoveAdsProductId() {
        return "6.99_remove_ads";
    }
}
