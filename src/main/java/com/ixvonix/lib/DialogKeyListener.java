/*
 * Handles key events for one of two dialog fragments, chosen by mode. Mode 0 expects a
 * BadgeDialogFragment and any other mode expects a TaskDetailDialog; the cast throws if the dialog
 * is of the other kind.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int mode;
    public final BaseDialogFragment dialog;

    public DialogKeyListener(BaseDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        BaseDialogFragment dialog = this.dialog;
        switch(this.mode) {
            case 0:
                // Back key closes the dialog
                if (keyCode != 4) {
                    return false;
                }
                BadgeDialogFragment badgeDialog = (BadgeDialogFragment)dialog;
                badgeDialog.dismissAllowingStateLoss();
                // Key code 4 is KEYCODE_BACK. In mode 0 both the down and the up event dismiss the
                // dialog, and returning true consumes the key.
                return true;
            default:
                // Back key released: close only while the progress view is shown
                if (keyCode != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                TaskDetailDialog progressDialog = (TaskDetailDialog)dialog;
                View progress = progressDialog.progressView;
                // progressView is a late-initialized property, so reading it before it is set
                // throws through throwUninitializedProperty.
                if (progress == null) {
                    Intrinsics.throwUninitializedProperty("progressView");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE. The dialog is dismissed only while the progress
                // view shows.
                if (progress.getVisibility() == 0) {
                    progressDialog.dismissAllowingStateLoss();
                }
                // downloading is cleared on every back release, even when the dialog stays open.
                // Returning false leaves the event unconsumed.
                progressDialog.downloading = false;
                return false;
        }
    }
}
