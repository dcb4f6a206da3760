/*
 * Function0 whose invoke asks the activity's ViewModelProvider for a BillingViewModel; invoke does
 * not read kind.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of the store's lazyHelper: the activity's billing view model.
 */
public final class ActivityInitializer implements Function0 {
    public final HalloweenPromotionStoreActivity activity;
    public final int kind;

    public ActivityInitializer(HalloweenPromotionStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A provider scoped to the activity creates the view model on first use and returns that
        // same instance while the activity's store lives.
        return new ViewModelProvider(this.activity).get(BillingViewModel.class);
    }
}
