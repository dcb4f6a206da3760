/*
 * Abstract base for store screens that sell subscriptions, unlimited hints and ad removal, and
 * that grant hints through ads. The constructor records whether any subscription or in-app SKUs
 * exist and takes two ad spaces from the registry. onCreate reports an analytics event, creates
 * the view models, observes six billing LiveData streams and then calls setupViews, so subclasses
 * can use the view models there. requestPurchase shows an ad unless the user is subscribed,
 * bindPurchaseButton tags a button with what it sells, and notifySkuPurchased starts billing after
 * checking that the item is not already owned. The ad spaces are paused, resumed and destroyed
 * with the activity.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.ActionClickListener2;
import com.ixvonix.lib.AdEventCode;
import com.ixvonix.lib.AdListenerWrapper;
import com.ixvonix.lib.AdSpace;
import com.ixvonix.lib.AdSpaceRegistry;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.AppUtils4;
import com.ixvonix.lib.AppViewModel;
import com.ixvonix.lib.ApplicationViewModelFactory;
import com.ixvonix.lib.BillingObserver;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.CallbackWrapper;
import com.ixvonix.lib.DebugFlag;
import com.ixvonix.lib.EventLogger;
import com.ixvonix.lib.FragmentFactory;
import com.ixvonix.lib.MapCallback;
import com.ixvonix.lib.MerchandiseType;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.PurchaseItem;
import com.ixvonix.lib.RewardItem;
import com.ixvonix.lib.ScreenUtils;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.Strings;
import com.ixvonix.lib.TabIndicatorBase;
import com.ixvonix.lib.ValueConsumer;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class HintsStoreBaseActivity extends BaseActivity {
    public static boolean enableLogging = true;
    public BillingViewModel billingViewModel2;
    /**
     * True when at least one subscription SKU is configured; fixed when the activity is
     * constructed, as is hasInApp.
     */
    public boolean hasSubscription;
    public boolean hasInApp;
    /**
     * Set once a billing flow is launched and cleared in onResume, which runs when the user
     * returns from that flow.
     */
    public boolean purchaseInProgress;
    public boolean isLoading;
    /**
     * Both ad spaces come from the shared registry at construction and are released in onDestroy.
     */
    public final AdSpace interstitialLoader;
    public final AdSpace rewardLoader;
    public HintRewardViewModel viewModel;
    /**
     * Created in onCreate and cleared, then nulled, in both finish and onDestroy; the null checks
     * let either one run first.
     */
    public HashMap tagMap;

    public HintsStoreBaseActivity() {
        hasSubscription = !AppUtils4.getSubscriptionSkus().isEmpty();
        hasInApp = !AppUtils4.getInAppSkus().isEmpty();
        interstitialLoader = AdSpaceRegistry.getUnlockInterstitialSpace();
        rewardLoader = AdSpaceRegistry.getHintSpace();
    }

    /**
     * True when the store has anything to buy, of either SKU kind.
     */
    public final boolean hasAnyPurchase() {
        return this.hasInApp || this.hasSubscription;
    }

    public abstract void onStoreEvent(int billingResponseCode);

    public abstract MapCallback getStoreConfig();

    /**
     * Called at the end of onCreate, after the view models and billing observers exist.
     */
    public abstract void setupViews();

    /**
     * May return null, in which case the onCreate event is sent without a "from" parameter.
     */
    public abstract String getSourceName();

    /**
     * Used as the prefix of analytics event names, as in "<screen>_onCreate" and
     * "<screen>_onClick".
     */
    public abstract String getScreenName();

    /**
     * Hook run last in onDestroy, after the ad spaces are destroyed.
     */
    public void onCleanup() {
    }

    /**
     * Hook run in requestPurchase just before the ad is shown.
     */
    public void onAdPreparing() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait, except on API 26 and 27
        if (!ScreenUtils.isTablet(this)) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt != 26 && sdkInt != 27) {
                this.setRequestedOrientation(1);
            }
        }

        String from = this.getSourceName();
        Bundle params = from != null ? Strings.bundleOf("from", from) : null;
        // The event name is the screen name plus "_onCreate": a screen named "hints_store" reports
        // "hints_store_onCreate".
        Analytics.reportBundleEvent(params, this.getScreenName().concat("_onCreate"));
        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        ApplicationViewModelFactory factory = new ApplicationViewModelFactory(application);
        ViewModelStore viewModelStore = this.getViewModelStore();
        // The reward view model is scoped to this activity's ViewModelStore and built by an
        // application-aware factory, so it survives configuration changes.
        this.viewModel = new ViewModelProvider(viewModelStore, factory).get(HintRewardViewModel.class);
        this.tagMap = new HashMap<>();
        // The billing view model uses the default factory; every observer below is tied to this
        // activity's lifecycle, so updates stop when it is destroyed.
        BillingViewModel billingViewModel = this.billingViewModel2 = new ViewModelProvider(this).get(BillingViewModel.class);
        BillingObserver subsCallback = new BillingObserver(this, 0);
        ObserverWrapper subsObserver = new ObserverWrapper(6, subsCallback);
        // Observers 0 to 5 are attached in order to subscription details, in-app details, the
        // premium flag, the subscribed flag, the repository's purchase state and in-app data.
        billingViewModel.subsDetails.observe(this, subsObserver);
        BillingViewModel inappViewModel = this.billingViewModel2;
        if (inappViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        BillingObserver inappCallback = new BillingObserver(this, 1);
        ObserverWrapper inappObserver = new ObserverWrapper(6, inappCallback);
        inappViewModel.inappDetails.observe(this, inappObserver);
        BillingViewModel premiumViewModel = this.billingViewModel2;
        if (premiumViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        BillingObserver premiumCallback = new BillingObserver(this, 2);
        ObserverWrapper premiumObserver = new ObserverWrapper(6, premiumCallback);
        premiumViewModel.premiumFlag.observe(this, premiumObserver);
        BillingViewModel subscribedViewModel = this.billingViewModel2;
        if (subscribedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        BillingObserver subscribedCallback = new BillingObserver(this, 3);
        ObserverWrapper subscribedObserver = new ObserverWrapper(6, subscribedCallback);
        subscribedViewModel.subscribedFlag.observe(this, subscribedObserver);
        BillingViewModel repositoryViewModel = this.billingViewModel2;
        if (repositoryViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        MutableLiveData purchaseState = (MutableLiveData) repositoryViewModel.repository.state;
        BillingObserver stateCallback = new BillingObserver(this, 4);
        purchaseState.observe(this, new ObserverWrapper(6, stateCallback));
        BillingViewModel inappDataViewModel = this.billingViewModel2;
        if (inappDataViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        BillingObserver inappDataCallback = new BillingObserver(this, 5);
        ObserverWrapper inappDataObserver = new ObserverWrapper(6, inappDataCallback);
        inappDataViewModel.inappLiveData.observe(this, inappDataObserver);
        // setupViews runs last, so subclass code sees viewModel, tagMap and billingViewModel2
        // already set.
        this.setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HashMap map = this.tagMap;
        if (map != null) {
            map.clear();
        }

        this.tagMap = null;
        // The ad spaces are destroyed after the map is cleared, and onCleanup runs after both.
        this.interstitialLoader.destroy();
        this.rewardLoader.destroy();
        this.onCleanup();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.interstitialLoader.pause();
        this.rewardLoader.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Extra flags are ORed onto the current visibility on each resume, keeping any set
        // earlier.
        this.getWindow().getDecorView().setSystemUiVisibility(this.getWindow().getDecorView().getSystemUiVisibility() | 1284);
        // Returning to the screen ends any purchase flow flagged in notifySkuPurchased.
        this.purchaseInProgress = false;
        this.interstitialLoader.resume(this);
        this.rewardLoader.resume(this);
    }

    @Override
    public void finish() {
        super.finish();
        // finish clears tagMap early; onDestroy later finds it null and skips the clear.
        HashMap map = this.tagMap;
        if (map != null) {
            map.clear();
        }

        this.tagMap = null;
    }

    public final void trackCancel() {
        // Logs a "cancel" button event under the "<screen>_onClick" name.
        EventLogger.logEvent("btn_text", "cancel", this.getScreenName().concat("_onClick"));
    }

    public final void openUrl(String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivitySafely(this, intent);
        } catch (ActivityNotFoundException e) {
            TabIndicatorBase.makeToast(this, R.string.toast_message_no_browser, 0).show();
        }

    }

    /**
     * Null intents are ignored; otherwise the intent is started as is, and failures are left to
     * the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Shows an ad that grants the item, unless hints are already unlimited.
     */
    public final void requestPurchase(RewardItem item, boolean forceRewarded) {
        BillingViewModel billingViewModel = this.billingViewModel2;
        if (billingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        } else if (billingViewModel.isSubscribed()) {
            TabIndicatorBase.makeToast(this, R.string.toast_message_already_unlimited_hints, 0).show();

        } else {
            AdSpace loader;
            // forceRewarded picks the hint ad space; otherwise the unlock interstitial space is
            // used.
            if (forceRewarded) {
                loader = this.rewardLoader;
            } else {
                loader = this.interstitialLoader;
            }
            // Completion listener holding the item; the CallbackWrapper below pairs it with the
            // chosen ad space for the show call.
            AdListenerWrapper onComplete = new AdListenerWrapper(6, this, item);
            this.onAdPreparing();
            // The should-show-ad event is reported before show is called, so it is logged even if
            // the ad does not appear.
            Analytics.reportAdEventWithDefaults(AnalyticsHolder.lock, AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 30);
            loader.show(this, new CallbackWrapper(loader, this, onComplete));
        }
    }

    public final void bindPurchaseButton(View button, String priority, String source, ValueConsumer listener) {
        if (button == null) {
            return;
        }
        Merchandise merchandise;
        // A non-empty priority must match a known merchandise, and if none is found the button
        // gets no tag or listener; an empty priority gets a default ONE_SHOT merchandise.
        if (!TextUtils.isEmpty(priority)) {
            merchandise = com.ixvonix.lib.AppUtils.findMerchandise(priority);
            if (merchandise == null) {
                merchandise = null;
            }
        } else {
            merchandise = new Merchandise(1, MerchandiseType.ONE_SHOT, false);
        }
        if (merchandise != null) {
            // Items with makePurchase set are tagged as a PurchaseItem that keeps priority and
            // source, and the rest as a RewardItem; the click listener receives the same priority,
            // consumer and merchandise.
            if (merchandise.makePurchase) {
                button.setTag(new PurchaseItem(priority, source, merchandise));
            } else {
                button.setTag(new RewardItem(merchandise));
            }
            button.setOnClickListener(new ActionClickListener2(this, priority, listener, merchandise));
        }
    }

    /** Hints granted without a video (no reward ad could show): the user is told how many. */
    public void onHintsRewarded(int count) {
        // The count is formatted into the string resource as text.
        android.widget.Toast.makeText(this, getString(R.string.reward_dialog_reward_hint_tip, String.valueOf(count)), android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the billing flow for the item, unless the user already owns what it grants.
     */
    public final void notifySkuPurchased(PurchaseItem purchase, ValueConsumer onVerifyResult) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        String msg = "notifySkuPurchased, purchase: " + purchase;
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The message is logged only when the debug flag is on.
        if (DebugFlag.isEnabled.invoke()) {
            Log.d("HintsStoreBaseActivity", msg);
        }

        String sku = purchase.sku;
        // An empty SKU or payload ends the call with no feedback and no billing flow.
        if(!TextUtils.isEmpty(sku)){
            String payload = purchase.payload;
            if(!TextUtils.isEmpty(payload)){
                Intrinsics.checkNotNull(sku);
                Intrinsics.checkNotNull(payload);
                // Subscription SKUs are refused for premium users, the unlimited-hints SKU for
                // subscribers and the remove-ads SKU for ad-free users, each with a toast; any
                // other SKU goes straight to billing.
                if(AppUtils4.getSubscriptionSkus().contains(sku)){
                    BillingViewModel subscriptionViewModel = this.billingViewModel2;
                    if (subscriptionViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                        throw null;
                    }
                    else if(subscriptionViewModel.isPremium()){
                        TabIndicatorBase.makeToast(this, R.string.toast_message_already_subscribe, 0).show();
                        return;
                    }
                }else if(AppUtils4.isUnlimitedHintsSku(sku)){
                    BillingViewModel hintsViewModel = this.billingViewModel2;
                    if (hintsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                        throw null;
                    }
                    else if(hintsViewModel.isSubscribed()){
                        TabIndicatorBase.makeToast(this, R.string.toast_message_already_unlimited_hints, 0).show();
                        return;
                    }
                }else if(AppUtils4.isRemoveAdsSku(sku)){
                    BillingViewModel adsViewModel = this.billingViewModel2;
                    if (adsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                        throw null;
                    }
                    else if(adsViewModel.isAdFree()){
                        TabIndicatorBase.makeToast(this, R.string.toast_message_already_remove_ads, 0).show();
                        return;
                    }
                }

                BillingViewModel billingViewModel = this.billingViewModel2;
                if (billingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
                // The SKU, payload and onVerifyResult are handed to the billing view model to
                // launch the flow.
                BillingViewModel.launchPurchase$default(billingViewModel, this, sku, payload, onVerifyResult, 24);
                // Marks the flow as running until onResume clears it.
                this.purchaseInProgress = true;
            }
        }
    }
}
