package com.ixvonix.lib;

/** A plan of the promotion stores (Halloween, Christmas), with the sku it subscribes to. */
public enum SubscriptionPlan {
    WEEKLY("4.99usd_week"),
    MONTHLY_DISCOUNT("9.99usd_month_discount"),
    MONTHLY_XMAS_DISCOUNT("5.99usd_month_discount"),
    MONTHLY_NO_EVENT_DISCOUNT("12.99usd_month"),
    YEARLY_DISCOUNT("59.99usd_year_discount"),
    YEARLY_DISCOUNT_3999("39.99usd_year"),
    YEARLY_XMAS_DISCOUNT("9.99usd_year_discount"),
    YEARLY_XMAS_DISCOUNT_3999("39.99usd_year_xmas"),
    YEARLY_FULL_PRICE("89.99usd_year");

    public final String sku;

    SubscriptionPlan(String sku) {
        this.sku = sku;
    }
}
