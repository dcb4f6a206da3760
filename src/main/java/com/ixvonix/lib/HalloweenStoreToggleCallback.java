/*
 * Calls BillingViewModel.reportPaySuccess for one of three products: kind 0 passes the label
 * "Unlimited Hints", kind 1 "Hint x 50", and any other kind "Remove all ads". Each call also
 * carries the Boolean passed to invoke and the activity's shouldShowWelcome flag. The model comes
 * from the activity's lazyHelper, and invoke always returns Unit.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import kotlin.Unit;

public final class HalloweenStoreToggleCallback implements ValueConsumer {
    public final int kind;
    public final HalloweenPromotionStoreActivity activity;

    public HalloweenStoreToggleCallback(HalloweenPromotionStoreActivity halloweenPromotionStoreActivity, int kind) {
        this.kind = kind;
        this.activity = halloweenPromotionStoreActivity;
    }

    @Override // com.ixvonix.lib.ValueConsumer
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HalloweenPromotionStoreActivity halloweenPromotionStoreActivity = this.activity;
        int i = this.kind;
        // The argument must be a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0: {
                // getValue() creates the model on first use; reportPaySuccess is called
                // statically, so the instance is only fetched and null-checked by getClass().
                BillingViewModel billingViewModel = (BillingViewModel) halloweenPromotionStoreActivity.lazyHelper.getValue();
                billingViewModel.getClass();
                BillingViewModel.reportPaySuccess("Unlimited Hints", booleanValue, halloweenPromotionStoreActivity.shouldShowWelcome);
                break;
            }
            case 1: {
                BillingViewModel billingViewModel = (BillingViewModel) halloweenPromotionStoreActivity.lazyHelper.getValue();
                billingViewModel.getClass();
                BillingViewModel.reportPaySuccess("Hint x 50", booleanValue, halloweenPromotionStoreActivity.shouldShowWelcome);
                break;
            }
            default: {
                BillingViewModel billingViewModel = (BillingViewModel) halloweenPromotionStoreActivity.lazyHelper.getValue();
                billingViewModel.getClass();
                BillingViewModel.reportPaySuccess("Remove all ads", booleanValue, halloweenPromotionStoreActivity.shouldShowWelcome);
                break;
            }
        }
        return unit;
    }
}
