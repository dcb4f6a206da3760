package com.ixvonix.lib;

/**
 * The app's side of Play Billing: the billing MonetizationHelper (product maps, prices and the
 * callbacks waiting for purchases) and the repository that talks to the Play billing client.
 */
public final class BillingController {
    public final MonetizationHelper helper;
    public BillingRepository billingRepository;

    public BillingController(MonetizationHelper helper) {
        this.helper = helper;
    }
}
