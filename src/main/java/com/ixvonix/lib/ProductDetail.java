/*
 * A value holder for one purchase whose equality and hash cover all six fields, so two copies
 * built from the same purchase compare equal and can serve as keys in hash-based collections.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.Objects;

/**
 * The app's copy of one store purchase: its token, the product ids it covers, whether it is an
 * (auto-renewing) subscription, its purchase state, quantity and order id.
 */
public final class ProductDetail {
    public final String purchaseToken;
    public final List<String> productIds;
    public final boolean subscription;
    public final int purchaseState;
    public final int quantity;
    public final String orderId;

    public ProductDetail(String purchaseToken, List<String> productIds, boolean subscription, int purchaseState, int quantity, String orderId) {
        this.purchaseToken = purchaseToken;
        this.productIds = productIds;
        this.subscription = subscription;
        this.purchaseState = purchaseState;
        this.quantity = quantity;
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductDetail)) return false;
        ProductDetail other = (ProductDetail) o;
        // The primitives are compared first, then the token, id list and order id through
        // Objects.equals, which counts two nulls as equal; the lists compare element by element in
        // order.
        return subscription == other.subscription && purchaseState == other.purchaseState && quantity == other.quantity
                && Objects.equals(purchaseToken, other.purchaseToken) && Objects.equals(productIds, other.productIds)
                && Objects.equals(orderId, other.orderId);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal details always share a hash code.
        return Objects.hash(purchaseToken, productIds, subscription, purchaseState, quantity, orderId);
    }
}
