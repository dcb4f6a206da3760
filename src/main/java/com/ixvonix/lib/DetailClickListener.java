/*
 * Only kind 2 is checked. Every other kind, listed or not, opens the same store intent, built with
 * false, through startActivitySafely.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.BasePromotionActivity;
import com.norsalix.art.activity.ModuleDetailActivity;

// Module detail: 2 back; 0 get premium, 1 buy, 3 subscribe open the store.
public final class DetailClickListener implements View.OnClickListener {
    public final ModuleDetailActivity activity;
    public final int kind;

    public DetailClickListener(ModuleDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 2) {
            this.activity.finish();
            return;
        }
        // Kinds 0, 1 and 3 thus differ only in which view they are set on.
        ModuleDetailActivity.startActivitySafely(this.activity, BasePromotionActivity.PromotionHelper.createStoreIntent(this.activity, false));
    }
}
