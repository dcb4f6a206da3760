/*
 * Receives a map from SKU to purchase product and writes each product's formatted price into the
 * matching pair of price views on the Halloween store activity, normal and selected. SKUs not
 * listed are skipped, and views the activity has not set are left alone.
 */
package com.ixvonix.lib;

import android.widget.TextView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts the store's prices on the Halloween store's plan cards once they are known: the product
 * by SKU, the subscription plans' offer and original prices.
 */
public final class StoreListenerAdapter implements MapCallback {
    public final HalloweenPromotionStoreActivity activity;
    public final int kind;

    public StoreListenerAdapter(HalloweenPromotionStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(HashMap map) {
        HalloweenPromotionStoreActivity a = activity;
        // Each entry is handled on its own, so a map holding only some SKUs fills only those
        // cards.
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String sku = (String) entry.getKey();
            String price = ((PurchaseProduct) entry.getValue()).getFormattedPrice();
            switch (sku) {
                case "4.99usd_week":
                    set(price, a.weekPriceNormal, a.weekPriceSelected);
                    break;
                case "9.99usd_month_discount":
                    set(price, a.monthPriceNormal, a.monthPriceSelected);
                    break;
                case "12.99usd_month":
                    set(price, a.monthOriginalPriceNormal, a.monthOriginalPriceSelected);
                    break;
                case "59.99usd_year_discount":
                    set(price, a.yearPriceNormal, a.yearPriceSelected);
                    break;
                case "39.99usd_year":
                    set(price, a.halloweenPriceNormal, a.halloweenPriceSelected);
                    break;
                // The full yearly price is shown as the original price on both the yearly and the
                // Halloween cards.
                case "89.99usd_year":
                    set(price, a.yearOriginalPriceNormal, a.yearOriginalPriceSelected);
                    set(price, a.halloweenOriginalPriceNormal, a.halloweenOriginalPriceSelected);
                    break;
                // This product has a single view, so null is passed for the second.
                case "9.99usd_unlimitedhints":
                    set(price, a.unlimitedOriginalPrice, null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each view is null-checked separately, so a missing selected view does not stop the normal
     * one from being set.
     */
    private static void set(String price, TextView first, TextView second) {
        if (first != null) {
            first.setText(price);
        }
        if (second != null) {
            second.setText(price);
        }
    }
}
