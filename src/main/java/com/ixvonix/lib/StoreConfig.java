package com.ixvonix.lib;

/**
 * Which variant of the store page the remote config runs (store_page_type): the one that shows
 * weekly prices, the discount one, or the one whose yearly price is tested remotely.
 */
public final class StoreConfig {
    private StoreConfig() {
    }

    private static String type() {
        return AdRemoteConfig.getInstance().getString("store_page_type", "");
    }

    public static boolean isWeeklyPriceStore() {
        return "weekly_price".equals(type());
    }

    public static boolean isDiscountStore() {
        return "discount".equals(type());
    }

    public static boolean isRemoteConfigStore() {
        return "remote_config".equals(type());
    }
}
