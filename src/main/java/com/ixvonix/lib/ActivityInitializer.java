package com.ixvonix.lib;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of the store's contentLazy, which nothing reads: it gives the activity's content
 * view.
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
        return this.activity.findViewById(android.R.id.content);
    }
}
