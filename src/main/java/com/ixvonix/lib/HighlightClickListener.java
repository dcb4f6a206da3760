package com.ixvonix.lib;

import android.view.View;

// Highlight dialog: 0 the "get" button runs the dialog's dismiss callback, 1 a tap outside; both close it.
public final class HighlightClickListener implements View.OnClickListener {
    public final HighlightImageDialog dialog;
    public final int kind;

    public HighlightClickListener(HighlightImageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 0 && this.dialog.dismissCallback != null) {
            this.dialog.dismissCallback.invoke();
        }
        this.dialog.dismissAllowingStateLoss();
    }
}
