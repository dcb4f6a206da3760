package com.ixvonix.lib;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/** One offer of a subscription product, as Play Billing describes it: its token and price phases. */
public final class SubscriptionOffer {
    public final String offerToken;
    public final PricingPhases pricingPhases;

    public SubscriptionOffer(ProductDetails.SubscriptionOfferDetails details) {
        this.offerToken = details.getOfferToken();
        this.pricingPhases = new PricingPhases(details.getPricingPhases().getPricingPhaseList());
    }

    /** The price phases (trial, intro, regular) of an offer. */
    public static final class PricingPhases {
        public final List<ProductDetails.PricingPhase> phaseList;

        public PricingPhases(List<ProductDetails.PricingPhase> phaseList) {
            this.phaseList = phaseList;
        }
    }
}
