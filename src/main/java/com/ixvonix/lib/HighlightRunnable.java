package com.ixvonix.lib;

import android.view.View;

// Kind 0: once the highlight dialog is laid out, its content and the long-press hint show.
public final class HighlightRunnable implements Runnable {
    public final HighlightImageDialog dialog;
    public final int kind;

    public HighlightRunnable(HighlightImageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.dialog.containerLayout != null) {
            this.dialog.containerLayout.setVisibility(View.VISIBLE);
        }
        if (this.dialog.longPressHintLayout != null) {
            this.dialog.longPressHintLayout.setVisibility(View.VISIBLE);
        }
    }
}
