/*
 * Click listener that dismisses the held dialog fragment with dismissAllowingStateLoss, so a click
 * after the fragment's state is saved does not throw. Every kind value, including 0, takes the
 * same action.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.DialogFragment dialog;

    public DismissClickListener(androidx.fragment.app.DialogFragment dismissibleDialog, int i) {
        kind = i;
        dialog = dismissibleDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismissAllowingStateLoss();
                return;
            default:
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
