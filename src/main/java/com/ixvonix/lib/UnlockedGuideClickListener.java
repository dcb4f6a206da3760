/*
 * Handles a click on one of two dialog buttons. Both dismiss the owning dialog with state loss
 * allowed and record a Button event through ErrorUtils.logEvent; they differ only in the label,
 * close or go.
 */
package com.ixvonix.lib;

import android.view.View;

public final class UnlockedGuideClickListener implements View.OnClickListener {
    public final BaseDialogFragment owner;
    public final int mode;

    public UnlockedGuideClickListener(BaseDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        BaseDialogFragment dialog = this.owner;
        switch (this.mode) {
            case 0: {
                dialog.dismissAllowingStateLoss();
                ErrorUtils.logEvent("Button", "close", "Event_Unlockedguide_onClick");
                return;
            }
            // Every mode other than 0 is treated as the go button.
            default: {
                dialog.dismissAllowingStateLoss();
                ErrorUtils.logEvent("Button", "go", "Event_Unlockedguide_onClick");
                return;
            }
        }
    }
}
