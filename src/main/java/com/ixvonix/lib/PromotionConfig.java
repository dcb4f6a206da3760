package com.ixvonix.lib;

/** The remote switches of the Christmas promotion screen. */
public final class PromotionConfig {
    private PromotionConfig() {
    }

    /** Prices shown per week: the weekly-price variant of the store. */
    public static boolean isWeeklyPriceShown() {
        return StoreConfig.isWeeklyPriceStore();
    }

    /** The promotion leads to the store page. */
    public static boolean isStorePageEnabled() {
        return AdRemoteConfig.getInstance().isSwitchOn("promotion_store_page_enable", false);
    }

    /** The promotion leads to the Christmas store. */
    public static boolean isChristmasStoreEnabled() {
        return AdRemoteConfig.getInstance().isSwitchOn("promotion_christmas_store_enable", false);
    }
}
