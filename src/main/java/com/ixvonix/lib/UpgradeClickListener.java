package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.BasePromotionActivity;

// Search upgrade dialog: 0 the close icon; 1 the upgrade text opens the store. Both close the dialog.
public final class UpgradeClickListener implements View.OnClickListener {
    public final SearchUpgradeDialog dialog;
    public final int kind;

    public UpgradeClickListener(SearchUpgradeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 1 && this.dialog.getActivity() != null) {
            this.dialog.startActivity(BasePromotionActivity.PromotionHelper.createStoreIntent(this.dialog.requireActivity(), false));
        }
        this.dialog.dismissAllowingStateLoss();
    }
}
