/*
 * A click listener that passes the monthly plan to the promotion screen's showPlan, which the
 * weekly and yearly listeners call the same way.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.ChristmasPromotionActivity;

// Christmas promotion: a click on the monthly plan selects it.
public final class o61 implements View.OnClickListener {
    public final ChristmasPromotionActivity activity;
    public final int kind;

    public o61(ChristmasPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showPlan(PlanType.MONTHLY);
    }
}
