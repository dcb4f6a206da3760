/*
 * Exposes billing and entitlement state to the UI as LiveData and launches Play purchase flows.
 * The constructor gets the MonetizationHelper from its cache and starts its billing client. It
 * then points the fields at LiveData objects held by that helper and by static fields of
 * PaintingTaskRepository and PurchaseResponseHandler, so every instance shares the static ones.
 * launchPurchase$default looks up cached ProductDetails by sku and type, files a PurchaseCallback
 * under the product id, and hands BillingFlowParams to the Play BillingClient. The boolean getters
 * read the shared flags.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;

import androidx.core.os.BundleKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BillingViewModel extends AndroidViewModel {

    /**
     * Obtained through MonetizationHelper.cache. It holds the product maps, the callback map
     * (extra) and the billing controller that launchPurchase$default uses.
     */
    public final MonetizationHelper repository;

    public final MutableLiveData premiumFlag;
    public final MutableLiveData subscribedFlag;

    /**
     * Sku-keyed map of PurchaseProduct, taken from the helper's state. It is read for purchases of
     * type "subs".
     */
    public final MutableLiveData subsDetails;

    public final MutableLiveData lifetimeFlag;
    public final MutableLiveData adFreeFlag;

    public final MutableLiveData inappLiveData;

    /**
     * Sku-keyed map of PurchaseProduct, taken from the helper's content. It is read for purchases
     * of type "inapp".
     */
    public final MutableLiveData inappDetails;
    public final MutableLiveData trialFlag;
    public final MutableLiveData restoredFlag;
    public final MutableLiveData featureFlag;
    /** Purchases that Play consumed, and those it acknowledged (PurchaseResponseHandler posts them). */
    public final MutableLiveData consumedPurchase = PurchaseResponseHandler.consumed;
    public final MutableLiveData acknowledgedPurchase = PurchaseResponseHandler.acknowledged;

    public BillingViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = MonetizationHelper.cache.getInstance(application);
        // The billing client is started here, before any purchase can be launched through this
        // model.
        this.repository.initBillingClient();
        // These are aliases, not copies: values posted to the static LiveData objects show up
        // through these fields.
        this.inappLiveData = PaintingTaskRepository.taskListState;
        this.inappDetails = (MutableLiveData) this.repository.content;
        this.subsDetails = (MutableLiveData) this.repository.state;
        this.premiumFlag = PaintingTaskRepository.isLoading;
        this.trialFlag = PaintingTaskRepository.isRefreshing;
        this.lifetimeFlag = PaintingTaskRepository.isUpdating;
        this.subscribedFlag = PaintingTaskRepository.isDeleting;
        this.adFreeFlag = PaintingTaskRepository.isCollecting;
        this.featureFlag = PaintingTaskRepository.isSubscribing;
        this.restoredFlag = PaintingTaskRepository.isLiking;
    }

    public static void launchPurchase$default(BillingViewModel viewModel, Activity activity, String sku, String type, ValueConsumer valueConsumer,
            int mask) {
        // Bit 32 of mask marks valueConsumer as defaulted, and no other bit is read. For example,
        // mask 32 drops a passed consumer and mask 0 keeps it.
        if ((mask & 32) != 0) {
            valueConsumer = null;
        }
        // getClass() throws NullPointerException for a null viewModel before any work is done.
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(type, "type");
        PurchaseCallback callback = new PurchaseCallback(valueConsumer, null);
        MonetizationHelper helper = viewModel.repository;
        helper.getClass();
        PurchaseProduct entry;
        // The type must be exactly "inapp" or "subs". Any other type, an unset map or an unknown
        // sku leaves entry null, which ends in onFailure with "No skuDetail.".
        if (type.equals("inapp")) {
            HashMap map = (HashMap) ((MutableLiveData) helper.content).getValue();
            if (map != null) {
                entry = (PurchaseProduct) map.get(sku);
            } else {
                entry = null;
            }
        } else if (type.equals("subs")) {
            HashMap map = (HashMap) ((MutableLiveData) helper.state).getValue();
            if (map != null) {
                entry = (PurchaseProduct) map.get(sku);
            } else {
                entry = null;
            }
        } else {
            entry = null;
        }
        ProductDetails productDetails;
        if (entry != null) {
            // An entry whose additional details are null is treated like a missing entry.
            productDetails = entry.additional;
        } else {
            productDetails = null;
        }
        if (productDetails != null) {
            ((HashMap) helper.extra).put(entry.productId, callback);
            BillingController billingManager = (BillingController) helper.helper;
            billingManager.getClass();
            BillingRepository billingRepository = billingManager.billingRepository;
            // If billingRepository or playStoreBillingClient was never set, the Kotlin
            // uninitialized-property exception is thrown and no flow is launched.
            if (billingRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingRepository");
                throw null;
            }
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails details;
            String offerToken;
            // Only the first subscription offer's token is used. In-app products have no offer
            // list, so no token is set for them.
            if (subscriptionOfferDetails != null && (details = subscriptionOfferDetails.get(0)) != null) {
                offerToken = details.getOfferToken();
            } else {
                offerToken = null;
            }
            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails);
            Intrinsics.checkNotNullExpressionValue(builder, "setProductDetails(...)");
            if (offerToken != null) {
                builder.setOfferToken(offerToken);
            }
            // Each flow carries exactly one product.
            List list = CollectionsKt.listOf(builder.build());
            BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(list).build();
            Intrinsics.checkNotNullExpressionValue(params, "build(...)");
            BillingClient billingClient = billingRepository.playStoreBillingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                throw null;
            }
            billingClient.launchBillingFlow(activity, params);
        } else {
            callback.onFailure(sku, "No skuDetail.");
        }
    }

    /**
     * Reports only when isInAppOffer is set. isSubscription then picks the event name, and skuName
     * is sent under the "button" key. For example, ("pro", true, true) sends
     * second_open_store_pay_success.
     */
    public static void reportPaySuccess(String skuName, boolean isInAppOffer, boolean isSubscription) {
        if (isInAppOffer) {
            String eventName = isSubscription ? "second_open_store_pay_success" : "store_page_pay_success";
            Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("button", skuName)), eventName);
        }
    }

    /**
     * This getter and the ones like it treat a LiveData that holds no value yet as false.
     */
    public final boolean isAdFree() {
        Boolean value = (Boolean) this.adFreeFlag.getValue();
        return value != null ? value.booleanValue() : false;
    }

    public final boolean isFeatureUnlocked() {
        Boolean value = (Boolean) this.featureFlag.getValue();
        return value != null ? value.booleanValue() : false;
    }

    public final boolean isPremium() {
        Boolean value = (Boolean) this.premiumFlag.getValue();
        return value != null ? value.booleanValue() : false;
    }

    /** Unlimited hints come with a subscription or with the one-time unlimited-hints purchase. */
    public final boolean hasUnlimitedHints() {
        if (isSubscribed()) {
            return true;
        }
        Boolean value = (Boolean) this.lifetimeFlag.getValue();
        return value != null && value.booleanValue();
    }

    public final boolean isSubscribed() {
        Boolean value = (Boolean) this.subscribedFlag.getValue();
        return value != null ? value.booleanValue() : false;
    }

    /**
     * True when restoredFlag or trialFlag holds true, with restoredFlag checked first and null
     * counting as false. For example, restored null with trial true gives true.
     */
    public final boolean hasAnyEntitlement() {
        Boolean value = (Boolean) this.restoredFlag.getValue();
        boolean z = false;
        if (!(value != null ? value.booleanValue() : false)) {
            value = (Boolean) this.trialFlag.getValue();
            if (!(value != null ? value.booleanValue() : false)) {
                return z;
            }
        }
        z = true;
        return z;
    }
}
