package com.ixvonix.lib;

import android.view.View;

// Kind 1: half a second after the collect animation starts in the highlight dialog, it is hidden.
public final class HighlightDialogRunnable implements Runnable {
    public final HighlightImageDialog dialog;
    public final int kind;

    public HighlightDialogRunnable(HighlightImageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.dialog.collectView != null) {
            this.dialog.collectView.setVisibility(View.GONE);
        }
    }
}
