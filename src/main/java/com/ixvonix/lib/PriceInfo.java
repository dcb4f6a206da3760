package com.ixvonix.lib;

/**
 * Cached price of one store product, as saved in the preferences (Gson): its id, the price as a
 * number and in micros, the currency code and the price text formatted by the store.
 */
public final class PriceInfo {
    private String productId;
    private Double price;
    private Long priceMicros;
    private String currencyCode;
    private String formattedPrice;

    public final String getProductId() {
        return productId;
    }

    public final Double getPrice() {
        return price;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final Long priceMicros() {
        return priceMicros;
    }

    public final String formattedPrice() {
        return formattedPrice;
    }
}
