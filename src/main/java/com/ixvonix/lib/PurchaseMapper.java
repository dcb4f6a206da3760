/*
 * Copies each field of a Play Billing Purchase into a PurchaseInfo, in constructor order; product
 * ids come from getProducts.
 */
package com.ixvonix.lib;

import com.android.billingclient.api.Purchase;

/** Maps a Play Billing purchase to the app's PurchaseInfo. */
public final class PurchaseMapper {
    /**
     * Only the static method is used, so no instance is made.
     */
    private PurchaseMapper() {
    }

    public static PurchaseInfo toPurchaseInfo(Purchase purchase) {
        return new PurchaseInfo(purchase.getOrderId(), purchase.getProducts(), purchase.getPurchaseToken(),
                purchase.getPurchaseTime(), purchase.getPurchaseState(), purchase.getQuantity(), purchase.isAcknowledged());
    }
}
