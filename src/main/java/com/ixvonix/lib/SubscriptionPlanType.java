package com.ixvonix.lib;

/** A plan of the Christmas store, with the sku it subscribes to. */
public enum SubscriptionPlanType {
    WEEK("4.99usd_week"),
    MONTHLY("12.99usd_month"),
    MONTHLY_DISCOUNT("9.99usd_month_discount"),
    MONTHLY_DISCOUNT_TEST("9.99usd_month_discount"),
    YEARLY("89.99usd_year"),
    YEARLY_DISCOUNT("59.99usd_year_discount"),
    YEARLY_DISCOUNT_TEST("59.99usd_year_discount");

    public final String sku;

    SubscriptionPlanType(String sku) {
        this.sku = sku;
    }
}
