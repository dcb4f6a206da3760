package com.ixvonix.lib;

/**
 * The billing controller as the purchase repository reaches it: holder.helper is the billing
 * MonetizationHelper, whose extra map holds the purchase callbacks by sku.
 */
public final class BillingDataSource {
    public final BillingController holder;

    public BillingDataSource(BillingController holder) {
        this.holder = holder;
    }
}
