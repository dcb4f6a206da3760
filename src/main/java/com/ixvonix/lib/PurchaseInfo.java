/*
 * Holds one billing purchase as final fields, each set once by the constructor. toString leaves
 * out purchaseToken and purchaseTime.
 */
package com.ixvonix.lib;

import java.util.List;

/** What the app keeps of a Play Billing purchase. */
public final class PurchaseInfo {
    public final String orderId;
    /**
     * One purchase can cover several product ids; the list is stored as it was passed.
     */
    public final List<String> skus;
    public final String purchaseToken;
    public final long purchaseTime;
    /**
     * Play Billing's state code, as returned by Purchase.getPurchaseState.
     */
    public final int purchaseState;
    public final int quantity;
    public final boolean acknowledged;

    public PurchaseInfo(String orderId, List<String> skus, String purchaseToken, long purchaseTime, int purchaseState, int quantity, boolean acknowledged) {
        this.orderId = orderId;
        this.skus = skus;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.quantity = quantity;
        this.acknowledged = acknowledged;
    }

    @Override
    public String toString() {
        return "PurchaseInfo(orderId=" + this.orderId + ", skus=" + this.skus + ", quantity=" + this.quantity
                + ", state=" + this.purchaseState + ", acknowledged=" + this.acknowledged + ")";
    }
}
