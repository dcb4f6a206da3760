/*
 * A click listener that passes the weekly plan to the promotion screen's showPlan, just as the
 * monthly and yearly listeners pass theirs.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.ChristmasPromotionActivity;

// Christmas promotion: a click on the weekly plan selects it.
public final class qj implements View.OnClickListener {
    public final ChristmasPromotionActivity activity;
    public final int kind;

    public qj(ChristmasPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showPlan(PlanType.WEEKLY);
    }
}
