/*
 * Closes the restart dialog on a button click, first telling the dialog's restart helper when the
 * click is the confirming one.
 */
package com.ixvonix.lib;

import android.view.View;

// Restart dialog: 0 restart (the helper is told), 1 cancel; both close the dialog.
public final class RestartConfirmClickListener implements View.OnClickListener {
    public final RestartConfirmDialog dialog;
    public final int kind;

    public RestartConfirmClickListener(RestartConfirmDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Kinds other than 0, or a dialog without a helper, skip straight to dismissing.
        if (this.kind == 0 && this.dialog.restartHelper != null) {
            this.dialog.restartHelper.onConfirm();
        }
        this.dialog.dismissAllowingStateLoss();
    }
}
