/*
 * Holds one billing-library product with its one-time or subscription offers and derives a single
 * display price from them. All three price getters share one rule. "inapp" products read the
 * one-time offer, and "subs" products read the first subscription offer and take its pricing phase
 * with the highest micros amount. Any other type yields null. Because the getters select the same
 * phase, the formatted price, amount and currency describe one phase. equals and hashCode cover
 * every field, and only the two offer fields may be null in them.
 */
package com.ixvonix.lib;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseProduct {
    public final String productId;
    public final String name;
    public final String description;
    public final String productType;
    public final String title;
    /**
     * Used only when productType is "inapp"; it may be null, and then every price getter returns
     * null.
     */
    public final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    /**
     * Used only when productType is "subs"; only its first element is read, and it may be null.
     */
    public final ArrayList subscriptionOfferDetails;
    /**
     * The billing library's own details object, kept alongside the copied fields.
     */
    public final ProductDetails additional;

    public PurchaseProduct(String productId, String name, String description, String productType, String title, OneTimePurchaseOfferDetails oneTimePurchase, ArrayList subscriptionOffers, ProductDetails details) {
        this.productId = productId;
        this.name = name;
        this.description = description;
        this.productType = productType;
        this.title = title;
        this.oneTimePurchaseOfferDetails = oneTimePurchase;
        this.subscriptionOfferDetails = subscriptionOffers;
        this.additional = details;
    }

    /**
     * Returns the display string of the chosen offer or phase, or null when the type is unknown or
     * no offer or phase exists.
     */
    public final String getFormattedPrice() {
        String productType = this.productType;
        boolean isInApp = productType.equals("inapp");
        String formattedPrice = null;
        if (isInApp) {
            OneTimePurchaseOfferDetails otpOffer = this.oneTimePurchaseOfferDetails;
            if (otpOffer != null) {
                formattedPrice = otpOffer.formattedPrice;
            }
        } else if (productType.equals("subs")) {
            ArrayList subOffers = this.subscriptionOfferDetails;
            if (subOffers != null) {
                // Only the first subscription offer is considered; a null or empty list yields
                // null.
                SubscriptionOffer subOffer = (SubscriptionOffer) CollectionsKt.firstOrNull(subOffers);
                if (subOffer != null) {
                    // Scans the phases for the largest priceAmountMicros; despite the variable
                    // names, the comparison is on price, not billing period. Example: phases at 0
                    // and 4,990,000 micros pick the second. When prices are equal, the earlier
                    // phase is kept because the test is strict.
                    Iterator it = subOffer.pricingPhases.phaseList.iterator();
                    Object maxItem;
                    if (!it.hasNext()) {
                        maxItem = null;
                    } else {
                        maxItem = it.next();
                        if (it.hasNext()) {
                            long maxPeriod = ((ProductDetails.PricingPhase) maxItem).getPriceAmountMicros();
                            do {
                                Object next = it.next();
                                long period = ((ProductDetails.PricingPhase) next).getPriceAmountMicros();
                                if (maxPeriod < period) {
                                    maxItem = next;
                                    maxPeriod = period;
                                }
                            } while (it.hasNext());
                        }
                    }
                    ProductDetails.PricingPhase maxPhase = (ProductDetails.PricingPhase) maxItem;
                    if (maxPhase != null) {
                        formattedPrice = maxPhase.getFormattedPrice();
                    }
                }
            }
        }
        return formattedPrice;
    }

    /**
     * Same selection as getFormattedPrice, but returns the raw amount in micros, boxed, so that
     * null can signal that no price exists.
     */
    public final Long getPriceAmountMicros() {
        String productType = this.productType;
        boolean isInApp = productType.equals("inapp");
        Long priceAmountMicros = null;
        if (isInApp) {
            OneTimePurchaseOfferDetails otpOffer = this.oneTimePurchaseOfferDetails;
            if (otpOffer != null) {
                priceAmountMicros = otpOffer.priceAmountMicros;
            }
        } else if (productType.equals("subs")) {
            ArrayList subOffers = this.subscriptionOfferDetails;
            if (subOffers != null) {
                SubscriptionOffer subOffer = (SubscriptionOffer) CollectionsKt.firstOrNull(subOffers);
                if (subOffer != null) {
                    // Same max-price phase scan as in getFormattedPrice, so the amount matches the
                    // formatted string.
                    Iterator it = subOffer.pricingPhases.phaseList.iterator();
                    Object maxItem;
                    if (!it.hasNext()) {
                        maxItem = null;
                    } else {
                        maxItem = it.next();
                        if (it.hasNext()) {
                            long maxPeriod = ((ProductDetails.PricingPhase) maxItem).getPriceAmountMicros();
                            do {
                                Object next = it.next();
                                long period = ((ProductDetails.PricingPhase) next).getPriceAmountMicros();
                                if (maxPeriod < period) {
                                    maxItem = next;
                                    maxPeriod = period;
                                }
                            } while (it.hasNext());
                        }
                    }
                    ProductDetails.PricingPhase maxPhase = (ProductDetails.PricingPhase) maxItem;
                    if (maxPhase != null) {
                        // Example: a chosen phase at 4,990,000 micros returns 4990000L, which is
                        // 4.99 in the currency unit.
                        priceAmountMicros = Long.valueOf(maxPhase.getPriceAmountMicros());
                    }
                }
            }
        }
        return priceAmountMicros;
    }

    /**
     * Same selection again, returning the currency code of the one-time offer or of the
     * highest-priced subscription phase.
     */
    public final String getPriceCurrencyCode() {
        String productType = this.productType;
        boolean isInApp = productType.equals("inapp");
        String currencyCode = null;
        if (isInApp) {
            OneTimePurchaseOfferDetails otpOffer = this.oneTimePurchaseOfferDetails;
            if (otpOffer != null) {
                currencyCode = otpOffer.priceCurrencyCode;
            }
        } else if (productType.equals("subs")) {
            ArrayList subOffers = this.subscriptionOfferDetails;
            if (subOffers != null) {
                SubscriptionOffer subOffer = (SubscriptionOffer) CollectionsKt.firstOrNull(subOffers);
                if (subOffer != null) {
                    // Same phase scan, so the currency matches the price returned by the other two
                    // getters.
                    Iterator it = subOffer.pricingPhases.phaseList.iterator();
                    Object maxItem;
                    if (!it.hasNext()) {
                        maxItem = null;
                    } else {
                        maxItem = it.next();
                        if (it.hasNext()) {
                            long maxPeriod = ((ProductDetails.PricingPhase) maxItem).getPriceAmountMicros();
                            do {
                                Object next = it.next();
                                long period = ((ProductDetails.PricingPhase) next).getPriceAmountMicros();
                                if (maxPeriod < period) {
                                    maxItem = next;
                                    maxPeriod = period;
                                }
                            } while (it.hasNext());
                        }
                    }
                    ProductDetails.PricingPhase maxPhase = (ProductDetails.PricingPhase) maxItem;
                    if (maxPhase != null) {
                        currencyCode = maxPhase.getPriceCurrencyCode();
                    }
                }
            }
        }
        return currencyCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PurchaseProduct)) return false;
        PurchaseProduct other = (PurchaseProduct) o;
        String otherProductId = other.productId;
        if (!this.productId.equals(otherProductId)) return false;
        if (!this.name.equals(other.name)) return false;
        if (!this.description.equals(other.description)) return false;
        if (!this.productType.equals(other.productType)) return false;
        if (!this.title.equals(other.title)) return false;
        // The offer fields may be null, so they are compared with a null-aware helper, while the
        // string fields and additional are compared with equals directly.
        if (!Intrinsics.areEqual(this.oneTimePurchaseOfferDetails, other.oneTimePurchaseOfferDetails)) return false;
        if (!Intrinsics.areEqual(this.subscriptionOfferDetails, other.subscriptionOfferDetails)) return false;
        if (!this.additional.equals(other.additional)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the factor 31, in the same order equals compares them; a
        // null offer field adds 0.
        int productIdHash = this.productId.hashCode() * 31;
        int nameHash = HashHelper.accumulate(productIdHash, 31, this.name);
        int descHash = HashHelper.accumulate(nameHash, 31, this.description);
        int typeHash = HashHelper.accumulate(descHash, 31, this.productType);
        int titleHash = HashHelper.accumulate(typeHash, 31, this.title);
        OneTimePurchaseOfferDetails oftOffer = this.oneTimePurchaseOfferDetails;
        int oftHash = (titleHash + (oftOffer == null ? 0 : oftOffer.hashCode())) * 31;
        ArrayList subOffers = this.subscriptionOfferDetails;
        int subHash = (oftHash + (subOffers != null ? subOffers.hashCode() : 0)) * 31;
        return this.additional.hashCode() + subHash;
    }

    @Override
    public final String toString() {
        // The text is labelled ProductDetails rather than with this class's own name.
        return "ProductDetails(productId=" + this.productId + ", name=" + this.name + ", description=" + this.description + ", productType=" + this.productType + ", title=" + this.title + ", oneTimePurchaseOfferDetails=" + this.oneTimePurchaseOfferDetails + ", subscriptionOfferDetails=" + this.subscriptionOfferDetails + ", additional=" + this.additional + ")";
    }
}
