package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The Play Billing connection of the app (one, made by MonetizationHelper.initBillingClient):
 * it connects the BillingClient, takes the purchases that Play reports (new ones and, after each
 * connection, those already owned), stores them and consumes or acknowledges them. The replies go
 * to PurchaseResponseHandler, which grants the goods and tells the waiting callbacks.
 */
public final class BillingRepository implements PurchasesUpdatedListener, BillingClientStateListener {
    public static volatile BillingRepository instance;
    public static final TaskRegistry lock = new TaskRegistry();

    /** The in-app products that are used up on purchase (coins, diamonds, hints, card events). */
    private static final Set<String> CONSUMABLE_SKUS = new HashSet<>(Arrays.asList("0.99usd_100diamonds",
            "1.99usd_300diamonds", "3.99usd_800diamonds", "2.99usd_600diamonds_20hints", "1.99usd_400coins",
            "3.99usd_1000coins", "5.99usd_2000coins", "1.99usd_12hints", "3.99_50hints", "4.99usd_50hints",
            "5.99usd_50hints", "5.99_100hints", "2.99_3cardevents", "5.99_10cardevents", "9.99_50cardevents",
            "0.19_unlock_card_event_pics", "1.99_unlock_card_event_pics"));

    public final Context context;
    public BillingClient playStoreBillingClient;
    public final AtomicBoolean isConnecting = new AtomicBoolean(false);
    /** Hears that a purchase flow ended without a purchase. */
    public final BillingDataSource primaryDataSource;
    /** Hears the consume and acknowledge replies. */
    public final BillingDataSource secondaryDataSource;
    /** The same purchase reported again within this time is handled once. */
    public final long duplicateWindowMillis = 60000L;
    private final HashMap<String, Long> handledTokens = new HashMap<>();

    public BillingRepository(Application context, BillingDataSource primaryDataSource, BillingDataSource secondaryDataSource) {
        this.context = context;
        this.primaryDataSource = primaryDataSource;
        this.secondaryDataSource = secondaryDataSource;
    }

    public final void connectToPlayBillingService() {
        Log.d("BillingRepository", "connectToPlayBillingService");
        if (!playStoreBillingClient.isReady()) {
            playStoreBillingClient.startConnection(this);
        } else {
            isConnecting.set(false);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        isConnecting.set(false);
        // The products are asked for whatever the answer: without a connection the client answers
        // none, and the stores stop waiting for them.
        queryProductDetails(BillingClient.ProductType.SUBS, AppUtils4.getSubscriptionSkus());
        queryProductDetails(BillingClient.ProductType.INAPP, AppUtils4.getInAppSkus());
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.d("BillingRepository", "onBillingSetupFinished: " + billingResult.getDebugMessage());
            return;
        }
        // The purchases already owned (made elsewhere, or not yet handled) come in as new ones.
        for (String type : new String[]{BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS}) {
            playStoreBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(),
                    (result, purchases) -> onPurchasesUpdated(result, purchases));
        }
    }

    /**
     * Asks Play for the products' details and hands what it answers, by product id, to the billing
     * helper's map of their type (subscriptions in state, in-app products in content).
     */
    private void queryProductDetails(String type, List<String> skus) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : new LinkedHashSet<>(skus)) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(type).build());
        }
        MonetizationHelper helper = primaryDataSource.holder.helper;
        MutableLiveData target = (MutableLiveData) (type.equals(BillingClient.ProductType.SUBS) ? helper.state : helper.content);
        playStoreBillingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (result, detailsList) -> {
            HashMap<String, PurchaseProduct> map = new HashMap<>();
            for (ProductDetails details : detailsList) {
                ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
                ArrayList<SubscriptionOffer> offers = null;
                if (details.getSubscriptionOfferDetails() != null) {
                    offers = new ArrayList<>();
                    for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
                        offers.add(new SubscriptionOffer(offer));
                    }
                }
                map.put(details.getProductId(), new PurchaseProduct(details.getProductId(), details.getName(), details.getDescription(),
                        details.getProductType(), details.getTitle(), oneTime == null ? null
                                : new OneTimePurchaseOfferDetails(oneTime.getPriceAmountMicros(), oneTime.getFormattedPrice(), oneTime.getPriceCurrencyCode()),
                        offers, details));
            }
            target.postValue(map);
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
        isConnecting.set(false);
        Log.d("BillingRepository", "onBillingServiceDisconnected");
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            // The flow ended without a purchase: every waiting callback hears it.
            HashMap callbacks = (HashMap) primaryDataSource.holder.helper.extra;
            for (Object sku : new HashSet<>(callbacks.keySet())) {
                PurchaseCallback callback = (PurchaseCallback) callbacks.remove(sku);
                if (callback != null) {
                    callback.onFailure((String) sku, billingResult.getDebugMessage());
                }
            }
            return;
        }
        long now = System.currentTimeMillis();
        Set<Purchase> fresh = new HashSet<>();
        synchronized (handledTokens) {
            CollectionsKt.removeAll(handledTokens.entrySet(), new CacheFunction(0, now, this));
            for (Purchase purchase : purchases) {
                if (handledTokens.put(purchase.getPurchaseToken(), now) == null) {
                    fresh.add(purchase);
                }
            }
        }
        if (!fresh.isEmpty()) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new SetApplyingCoroutine(this, fresh, null));
        }
    }

    /**
     * Stores each bought purchase, then consumes it (a consumable) or acknowledges it (once).
     * Pending purchases wait for Play to report them bought.
     */
    public static void processPurchases(BillingRepository repository, Set<Purchase> purchases) {
        MonetizationHelper helper = repository.secondaryDataSource.holder.helper;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            String token = purchase.getPurchaseToken();
            helper.startJob(new ProductDetail(token, purchase.getProducts(), purchase.isAutoRenewing(),
                    purchase.getPurchaseState(), purchase.getQuantity(), purchase.getOrderId()));
            PurchaseResponseHandler handler = new PurchaseResponseHandler(repository, purchase);
            if (CONSUMABLE_SKUS.containsAll(purchase.getProducts())) {
                repository.playStoreBillingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build(), handler);
            } else if (!purchase.isAcknowledged()) {
                repository.playStoreBillingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build(), handler);
            }
        }
    }
}
