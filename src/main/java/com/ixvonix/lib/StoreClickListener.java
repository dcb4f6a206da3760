/*
 * Click listener for the promotion store screen, where the selector given at construction picks
 * the action. Selectors 0 to 4 switch the highlighted plan, some also logging which button was
 * pressed; 5 starts a purchase of the selected plan; 6 records a cancel and closes the screen; 7
 * opens the terms document and any other value the privacy document. The purchase path maps the
 * plan's SKU to a short label (year, month, week, a hint-pack name or unknown) that is logged to
 * analytics and passed to the purchase result callback.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.os.BundleKt;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.Merchandise;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StoreClickListener implements View.OnClickListener {
    public final int selector;
    public final HalloweenPromotionStoreActivity activity;

    public StoreClickListener(final HalloweenPromotionStoreActivity activity, final int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int selector = this.selector;
        // s starts as year, which is both the label kept for yearly SKUs and the button value
        // logged by case 1.
        String s = "year";
        switch (selector) {
            // Every selector other than 0 to 7 opens the privacy document.
            default: {
                final int index = HalloweenPromotionStoreActivity.INITIAL_INDEX;
                this.activity.openUrl("https://doc.artapp.example/coloring_games_privacy.html");
                return;
            }
            case 7: {
                final int index = HalloweenPromotionStoreActivity.INITIAL_INDEX;
                this.activity.openUrl("https://doc.artapp.example/coloring_games_terms.html");
                return;
            }
            case 6: {
                final int index = HalloweenPromotionStoreActivity.INITIAL_INDEX;
                // The cancel is recorded first, then the screen is closed.
                this.activity.trackCancel();
                this.activity.finish();
                return;
            }
            case 5: {
                final int index = HalloweenPromotionStoreActivity.INITIAL_INDEX;
                // The click is ignored while any purchase exists or one is already in progress.
                if (this.activity.hasAnyPurchase() || this.activity.purchaseInProgress) {
                    return;
                }
                final HalloweenPromotionStoreActivity activity = this.activity;
                final SubscriptionPlan currentPlan = activity.currentPlan;
                // A plan must have been selected first, or an uninitialized-property exception
                // naming mSelectedPlan is thrown.
                if (currentPlan == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedPlan");
                    throw null;
                }
                // e.g. 5.99usd_month_discount becomes month, 1.99usd_12hints becomes 12hints, the
                // yearly SKUs keep year, and any SKU not listed becomes unknown.
                switch (currentPlan.sku) {
                    case "69.99usd_year_discount":
                    case "89.99usd_year":
                    case "59.99usd_year_discount":
                    case "39.99usd_year_xmas":
                    case "9.99usd_year_discount": {
                        break;
                    }
                    case "12.99usd_month_discount":
                    case "12.99usd_month":
                    case "9.99usd_month_discount":
                    case "5.99usd_month_discount": {
                        s = "month";
                        break;
                    }
                    case "6.99usd_unlimitedhints_xmas":
                    case "4.99usd_unlimitedhint":
                    case "3.99usd_unlimitedhints":
                    case "9.99usd_unlimitedhints": {
                        s = "unlimitedHints";
                        break;
                    }
                    case "5.99usd_50hints": {
                        s = "50hints";
                        break;
                    }
                    case "1.99usd_12hints": {
                        s = "12hints";
                        break;
                    }
                    case "4.99usd_week":
                    case "4.99usd_week_discount": {
                        s = "week";
                        break;
                    }
                    default: {
                        s = "unknown";
                        break;
                    }
                }
                // shouldShowWelcome only picks the event name; the label is the same either way,
                // and HintStore_onClick is logged in both cases.
                if (activity.shouldShowWelcome) {
                    final Analytics appHelper = GlobalState.lock;
                    Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("button", s)), "second_open_store_onClick");
                }
                else {
                    final Analytics appHelper = GlobalState.lock;
                    Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("button", s)), "store_page_subscribe_onClick");
                }
                final Analytics appHelper = GlobalState.lock;
                EventLogger.logEvent("btn_text", s, "HintStore_onClick");
                final SubscriptionPlan currentPlan2 = activity.currentPlan;
                if (currentPlan2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedPlan");
                    throw null;
                }
                final Merchandise merchandise = AppUtils.findMerchandise(currentPlan2.sku);
                // With no merchandise entry for the SKU the analytics above have already been
                // sent, but no purchase starts.
                if (merchandise == null) {
                    return;
                }
                final SubscriptionPlan currentPlan3 = activity.currentPlan;
                if (currentPlan3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedPlan");
                    throw null;
                }
                // Starts a subs purchase of the selected SKU with its merchandise; the result goes
                // to a SelectorCallback built with the activity and the label s.
                activity.notifySkuPurchased(new PurchaseItem(currentPlan3.sku, "subs", merchandise), new SelectorCallback(13, activity, s));
                return;
            }
            case 4: {
                final int index = HalloweenPromotionStoreActivity.INITIAL_INDEX;
                this.activity.updatePlanLayout(SubscriptionPlan.MONTHLY_NO_EVENT_DISCOUNT);
                final Analytics appHelper = GlobalState.lock;
                // Cases 4 and 3 both select a monthly plan but log different button values,
                // Month_Original and Month.
                EventLogger.logEvent("button", "Month_Original", "store_subscribe_onClick");
                return;
            }
            case 3: {
                final int index = HalloweenPromotionStoreActivity.INITIAL_INDEX;
                this.activity.updatePlanLayout(SubscriptionPlan.MONTHLY_DISCOUNT);
                final Analytics appHelper = GlobalState.lock;
                EventLogger.logEvent("button", "Month", "store_subscribe_onClick");
                return;
            }
            case 2: {
                final int index = HalloweenPromotionStoreActivity.INITIAL_INDEX;
                // This plan button logs no event.
                this.activity.updatePlanLayout(SubscriptionPlan.YEARLY_DISCOUNT_3999);
                return;
            }
            case 1: {
                final int index = HalloweenPromotionStoreActivity.INITIAL_INDEX;
                this.activity.updatePlanLayout(SubscriptionPlan.YEARLY_DISCOUNT);
                final Analytics appHelper = GlobalState.lock;
                // s is still year here, so year is the logged button value.
                EventLogger.logEvent("button", s, "store_subscribe_onClick");
                return;
            }
            case 0: {
                final int index = HalloweenPromotionStoreActivity.INITIAL_INDEX;
                // Case 0 switches to the weekly plan, logs nothing and falls out of the switch.
                this.activity.updatePlanLayout(SubscriptionPlan.WEEKLY);
            }
        }
    }
}
