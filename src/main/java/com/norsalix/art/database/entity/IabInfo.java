/*
 * Room row for one purchase, keyed by product id, so at most one row per product can exist.
 */
package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A Play purchase kept on the device: the product, its token, whether it renews, its state and
 * order id.
 */
@Entity(tableName = "iab_info")
public final class IabInfo {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "sku_id", defaultValue = "")
    public String skuId;

    /**
     * The token and order id are non-null and have no column default, so every insert must supply
     * them.
     */
    @NonNull
    @ColumnInfo(name = "purchase_token")
    public String purchaseToken;

    /**
     * Renewal is stored as an int flag that defaults to 0, not as a boolean.
     */
    @ColumnInfo(name = "auto_renewing", defaultValue = "0")
    public int autoRenewing;

    /**
     * The purchase state is an int code that defaults to 0; its meaning comes from whoever writes
     * it.
     */
    @ColumnInfo(name = "purchase_state", defaultValue = "0")
    public int purchaseState;

    @NonNull
    @ColumnInfo(name = "order_id")
    public String orderId;

    public IabInfo(@NonNull String skuId, @NonNull String purchaseToken, int autoRenewing, int purchaseState, @NonNull String orderId) {
        this.skuId = skuId;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
        this.purchaseState = purchaseState;
        this.orderId = orderId;
    }
}
