package com.ixvonix.lib;

/**
 * Subscription plan picked on the Christmas promotion screen, with the product it subscribes to.
 * The screen switches on the ordinal: 0 yearly, 1 monthly, 2 weekly.
 */
public enum PlanType {
    YEARLY("89.99usd_year"),
    MONTHLY("12.99usd_month"),
    WEEKLY("4.99usd_week");

    public final String sku;

    PlanType(String sku) {
        this.sku = sku;
    }
}
