/*
 * A click handler on the promotion screen that starts a subscription purchase for the plan the
 * user has selected. It first checks the activity's purchase state, then looks up the store
 * listing for the plan's SKU.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.ChristmasPromotionActivity;
import com.norsalix.art.activity.Merchandise;

// Kind 5: subscribe: the selected plan's product is bought as a subscription, unless a purchase
// runs or one is owned already.
public final class ev2 implements View.OnClickListener {
    public final ChristmasPromotionActivity activity;
    public final int kind;

    public ev2(ChristmasPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        ChristmasPromotionActivity activity = this.activity;
        PlanType plan = activity.selectedPlan;
        if (activity.hasAnyPurchase() || activity.purchaseInProgress || plan == null) {
            return;
        }
        Merchandise merchandise = AppUtils.findMerchandise(plan.sku);
        // A SKU with no known listing stops here, before anything is logged.
        if (merchandise == null) {
            return;
        }
        // The event is logged only once a purchase is about to start.
        EventLogger.logEvent("btn_text", plan.sku, "HintStore_onClick");
        activity.notifySkuPurchased(new PurchaseItem(plan.sku, "subs", merchandise), null);
    }
}
