/*
 * Handles clicks on a guide dialog's buttons: the action code fixed at construction decides which
 * event is logged, and every code ends by dismissing the owning fragment.
 */
package com.ixvonix.lib;

import android.view.View;

public final class GuideButtonClickListener
        implements View.OnClickListener {
    @Override
    public void onClick(View view) {


        // Code 0 logs a close event and code 1 a calendar event; any other code dismisses without
        // logging. dismissAllowingStateLoss also works after the fragment's state has been saved.
        switch (action) {
            case 0: {
                ErrorUtils.logEvent("Button", "close", "daily_GuideDialog_onClick");
                owner.dismissAllowingStateLoss();
                break;
            }
            case 1: {
                ErrorUtils.logEvent("Button", "View calendar", "daily_GuideDialog_onClick");
                BaseDialogFragment fragment = owner;
                fragment.dismissAllowingStateLoss();
                break;
            }
            default: {
                BaseDialogFragment fragment = owner;
                fragment.dismissAllowingStateLoss();
                break;
            }
        }

    }

    public final int action;
    public final BaseDialogFragment owner;

    public GuideButtonClickListener(BaseDialogFragment dialogFragment, int action) {
        this.action = action;
        this.owner = dialogFragment;
    }
}
