package com.ixvonix.lib;

import android.view.View;

/**
 * Asks before a painting is deleted (TaskDetailDialog.confirmDelete); "delete" tells
 * {@link #listener}, cancel only closes.
 */
public final class DeleteConfirmDialog extends SimpleMessageDialog {
    public RestartHelper listener;

    @Override
    protected void bind(View root) {
        titleView.setText(R.string.delete_confirm_title);
        setMessage(getString(R.string.delete_confirm_message));
        okView.setText(R.string.delete_confirm_ok);
        okView.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        showCancel();
    }
}
