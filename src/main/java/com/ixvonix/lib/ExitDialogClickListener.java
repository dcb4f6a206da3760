/*
 * Click handler for the exit confirmation dialog whose action depends on kind. With 0 it only
 * dismisses; with 1 it logs an exit event, notifies the dialog's callback and dismisses; any other
 * value logs a cancel event and dismisses.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final ExitDetailConfirmDialog dialog;
    public final int kind;

    public ExitDialogClickListener(ExitDetailConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismissAllowingStateLoss();
                return;

            case 1:
                EventLogger.logEvent("btn_text", "exit", "PaintingTaskActivity_ExitWindow_onClick");
                // The callback may be absent; when present it is told before the dialog is
                // dismissed.
                ExitDetailDialogCallback listener = dialog.getCallback();
                if (listener != null) {
                    listener.onExitConfirm();
                }
                dialog.dismissAllowingStateLoss();
                return;

            default:
                EventLogger.logEvent("btn_text", "cancel", "PaintingTaskActivity_ExitWindow_onClick");
                dialog.dismissAllowingStateLoss();
        }
    }
}
