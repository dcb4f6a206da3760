package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

/** A purchase to start: the sku, its Play product type ("inapp" or "subs") and what it grants. */
public final class PurchaseItem {
    public final String sku;
    public final String payload;
    public final Merchandise merchandise;

    public PurchaseItem(String sku, String payload, Merchandise merchandise) {
        this.sku = sku;
        this.payload = payload;
        this.merchandise = merchandise;
    }

    @Override
    public String toString() {
        return "PurchaseItem(sku=" + this.sku + ", type=" + this.payload + ", merchandise=" + this.merchandise + ")";
    }
}
