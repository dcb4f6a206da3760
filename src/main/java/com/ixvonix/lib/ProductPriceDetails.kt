package com.ixvonix.lib

/**
 * Price of one store product as shown on the promotion stores: the formatted price, its
 * currency code and the amount in micros.
 */
data class ProductPriceDetails(
    val price: String,
    val priceCurrencyCode: String,
    val priceAmountMicros: Long?
)
