/*
 * Handles Play Billing's answers for one purchase of a BillingRepository, for either
 * acknowledgement or consumption. On success it maps the purchase to a PurchaseInfo and reports
 * revenue per sku through Singular, using price and currency from the MonetizationHelper. The
 * consume path also grants the bought items and emits the info. Each sku's PurchaseCallback is
 * removed from the helper's extra map before it is called, so a registered callback fires at most
 * once. The static consumed LiveData is posted here on each successful consume.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.Merchandise;
import com.singular.sdk.Singular;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PurchaseResponseHandler implements ConsumeResponseListener, AcknowledgePurchaseResponseListener {
   /** Purchases that Play acknowledged, and those it consumed (the splash observes them). */
   public static final androidx.lifecycle.MutableLiveData acknowledged = new androidx.lifecycle.MutableLiveData();
   public static final androidx.lifecycle.MutableLiveData consumed = new androidx.lifecycle.MutableLiveData();

   public final BillingRepository repository;
   /**
    * The purchase this listener answers for; each handler instance serves one purchase.
    */
   public final Purchase purchase;

   public PurchaseResponseHandler(BillingRepository repository, Purchase purchase) {
      this.repository = repository;
      this.purchase = purchase;
   }

   @Override
   public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
      BillingDataSource dataSource = this.repository.secondaryDataSource;
      Purchase purchase = this.purchase;
      MonetizationHelper helper = dataSource.holder.helper;
      int responseCode = billingResult.getResponseCode();
      String debugMessage = billingResult.getDebugMessage();
      PurchaseInfo info = PurchaseMapper.toPurchaseInfo(purchase);
      HashMap callbacks = (HashMap) helper.extra;
      List skus = info.skus;
      // Response code 0 is the billing library's OK. Every other code goes to the failure branch
      // and is not retried here.
      if (responseCode == 0) {
         String message = "Acknowledge non-consumable purchases async success: " + info + " " + debugMessage;
         if ((Boolean) DebugFlag.enabled.invoke()) {
            Log.d("IABRepository", message);
         }
         // The helper hears of the acknowledgement before any per-sku work. A purchase with
         // several skus records one revenue event per sku.
         helper.onAcknowledged(info);
         for (String sku : (List<String>) skus) {
            double price = helper.getPriceAmount(sku);
            String currency = helper.getCurrencyCode(sku);
            // Revenue uses the sku's unit price once, whatever the purchase quantity.
            RevenueToken.TokenIab.record();
            Singular.revenue(currency, price);
            PurchaseCallback callback = (PurchaseCallback) callbacks.remove(sku);
            if (callback != null) {
               callback.onSuccess(sku);
            }
         }
      } else {
         String message = "Acknowledge non-consumable purchases async fail: " + info + " " + debugMessage;
         if ((Boolean) DebugFlag.enabled.invoke()) {
            Log.d("IABRepository", message);
         }
         for (String sku : (List<String>) skus) {
            PurchaseCallback callback = (PurchaseCallback) callbacks.remove(sku);
            if (callback != null) {
               callback.onFailure(sku, debugMessage);
            }
         }
      }
   }

   @Override
   public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
      int responseCode = billingResult.getResponseCode();
      Purchase purchase = this.purchase;
      BillingRepository repository = this.repository;
      if (responseCode == 0) {
         MonetizationHelper helper = repository.secondaryDataSource.holder.helper;
         PurchaseInfo info = PurchaseMapper.toPurchaseInfo(purchase);
         // postValue hands the info to the main thread, so observers receive it after this call
         // has posted it, not synchronously.
         consumed.postValue(info);
         for (String sku : (List<String>) info.skus) {
            double price = helper.getPriceAmount(sku);
            String currency = helper.getCurrencyCode(sku);
            RevenueToken.TokenIab.record();
            Singular.revenue(currency, price);
            // Everything below repeats for each sku, including PremiumUnlocker.initialize and the
            // context lookup.
            PremiumUnlocker.initialize();
            Reference contextRef = ContextHolder.contextRef;
            Context context;
            // The context comes from ContextHolder's reference while it is still alive, else from
            // the current activity context, else from the application instance.
            if (contextRef == null || (context = (Context) contextRef.get()) == null) {
               context = ActivityProvider.getCurrentContext();
               if (context == null) {
                  context = PaintingApplication.instance;
               }
            }
            // A Java string switch: the hash picks a case and equals confirms the sku. A different
            // sku with a matching hash falls to done and is granted nothing.
            int hashCode = sku.hashCode();
            int quantity = info.quantity;
            // Labeled blocks route each sku. break done skips all granting, and break grantHints
            // runs the hint lookup after the switch. break grantDiamonds runs the diamond lookup,
            // and a plain break launches the event-picture unlock.
            done: {
               grantDiamonds: {
                  grantHints: {
                     switch (hashCode) {
                        case -2127272014:
                           if (!sku.equals("5.99usd_2000coins")) {
                              break done;
                           }
                           break grantDiamonds;
                        case -1994361971:
                           if (!sku.equals("3.99_50hints")) {
                              break done;
                           }
                           // Fixed amount per unit, so quantity 2 grants 100 hints, with no
                           // resource-change notice.
                           PremiumUnlocker.grantHints(quantity * 50);
                           break done;
                        case -1907500481:
                           if (!sku.equals("5.99usd_50hints")) {
                              break done;
                           }
                           break grantHints;
                        case -1553210564:
                           if (!sku.equals("1.99usd_300diamonds")) {
                              break done;
                           }
                           break grantDiamonds;
                        case -1547252540:
                           if (!sku.equals("1.99_unlock_card_event_pics")) {
                              break done;
                           }
                           break;
                        case -1409803271:
                           if (!sku.equals("0.99usd_100diamonds")) {
                              break done;
                           }
                           break grantDiamonds;
                        case -1280260466:
                           if (!sku.equals("5.99_10cardevents")) {
                              break done;
                           }
                           CardEventStore.addCardEvents(quantity, 10);
                           break done;
                        case -312400796:
                           if (!sku.equals("1.99usd_400coins")) {
                              break done;
                           }
                           // Coin skus take the same diamond path, so their amount also comes from
                           // the Merchandise lookup.
                           break grantDiamonds;
                        case 0:
                           if (!sku.equals("")) {
                              break done;
                           }
                           break grantHints;
                        case 354341902:
                           if (!sku.equals("9.99_50cardevents")) {
                              break done;
                           }
                           CardEventStore.addCardEvents(quantity, 50);
                           break done;
                        case 657990787:
                           if (!sku.equals("3.99usd_800diamonds")) {
                              break done;
                           }
                           break grantDiamonds;
                        case 879915006:
                           if (!sku.equals("4.99usd_50hints")) {
                              break done;
                           }
                           break grantHints;
                        case 1223906299:
                           if (!sku.equals("0.19_unlock_card_event_pics")) {
                              break done;
                           }
                           break;
                        case 1268530351:
                           if (!sku.equals("3.99usd_1000coins")) {
                              break done;
                           }
                           break grantDiamonds;
                        case 1385031503: {
                           if (!sku.equals("2.99usd_600diamonds_20hints")) {
                              break done;
                           }
                           // The bundle grants both resources, so quantity 2 adds 1200 diamonds
                           // and 40 hints. It notifies both types and records that this bundle was
                           // bought.
                           DiamondStore.add(quantity * 600);
                           PremiumUnlocker.grantHints(quantity * 20);
                           ResourceNotifier.notifyChanged(context, "type_diamond");
                           ResourceNotifier.notifyChanged(context, "type_hint");
                           MiscPrefs.putBoolean(context, "prefAlreadyBuy600Diamonds20Hints", true);
                           break done;
                        }
                        case 1454437749:
                           if (!sku.equals("1.99usd_12hints")) {
                              break done;
                           }
                           break grantHints;
                        case 1669762873:
                           if (!sku.equals("2.99_3cardevents")) {
                              break done;
                           }
                           CardEventStore.addCardEvents(quantity, 3);
                           break done;
                        case 2026865025:
                           if (!sku.equals("5.99_100hints")) {
                              break done;
                           }
                           break grantHints;
                        default:
                           break done;
                     }
                     // unlocks the card event pictures in the background
                     CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
                     // The task runs in its own scope on the default dispatcher and is not
                     // awaited, so the callback below can fire before the unlock finishes.
                     BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlockEventPicsTask(sku, scope, null));
                     break done;
                  }
                  // Amount per unit comes from the sku, e.g. count 12 and quantity 3 add 36;
                  // a sku with no entry grants nothing but is still reported below.
                  Merchandise merchandise = AppUtils.findMerchandise(sku);
                  if (merchandise != null) {
                     PremiumUnlocker.grantHints(merchandise.count * quantity);
                     ResourceNotifier.notifyChanged(context, "type_hint");
                  }
                  break done;
               }
               // Diamond skus get merchandise.count per unit, so count 300 and quantity 2 add 600.
               // A sku with no entry grants nothing.
               Merchandise merchandise = AppUtils.findMerchandise(sku);
               if (merchandise != null) {
                  DiamondStore.add(merchandise.count * quantity);
                  ResourceNotifier.notifyChanged(context, "type_diamond");
               }
            }
            // Set on the first consumed purchase and left true afterwards.
            if (!MiscPrefs.getBoolean2(context, "prefIabPurchased", false)) {
               MiscPrefs.putBoolean(context, "prefIabPurchased", true);
            }
            ((PurchaseEventSink) helper.purchaseEvents).emit(info);
            String message = "Consume purchases async response ok, sku: " + sku + ", token: " + info.purchaseToken + ", quantity: " + quantity;
            if ((Boolean) DebugFlag.enabled.invoke()) {
               Log.d("IABRepository", message);
            }
            // Reached for every sku, so the callback runs even when the sku matched no case.
            PurchaseCallback callback = (PurchaseCallback) ((HashMap) helper.extra).remove(sku);
            if (callback != null) {
               callback.onSuccess(sku);
            }
         }
      } else {
         // On failure nothing is granted and no revenue is recorded. The skus come straight from
         // the Purchase rather than the mapped info, and each pending callback gets the debug
         // message.
         Log.w("BillingRepository", "Consume purchases async fail: " + billingResult.getDebugMessage());
         BillingDataSource dataSource = repository.secondaryDataSource;
         Iterable skus = purchase.getSkus();
         String debugMessage = billingResult.getDebugMessage();
         MonetizationHelper helper = dataSource.holder.helper;
         for (String sku : (Iterable<String>) skus) {
            PurchaseCallback callback = (PurchaseCallback) ((HashMap) helper.extra).remove(sku);
            if (callback != null) {
               callback.onFailure(sku, debugMessage);
            }
         }
      }
   }
}
