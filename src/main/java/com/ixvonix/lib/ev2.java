package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.BasePromotionActivity;
import com.norsalix.art.activity.ChristmasPromotionActivity;

// Kind 5: subscribe: the promotion store opens for the purchase.
public final class ev2 implements View.OnClickListener {
    public final ChristmasPromotionActivity activity;
    public final int kind;

    public ev2(ChristmasPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        ChristmasPromotionActivity.startActivitySafely(this.activity,
                BasePromotionActivity.PromotionHelper.createStoreIntent(this.activity, false));
    }
}
