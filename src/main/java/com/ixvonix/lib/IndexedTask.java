package com.ixvonix.lib;

import android.view.View;

// Kind 2: once laid out, the highlight dialog shows its long-press hint when it was opened with one.
public final class IndexedTask implements Runnable {
    public final int kind;
    public final HighlightImageDialog dialog;
    public final Object hint;

    public IndexedTask(int kind, HighlightImageDialog dialog, Object hint) {
        this.kind = kind;
        this.dialog = dialog;
        this.hint = hint;
    }

    @Override
    public final void run() {
        if (this.dialog.longPressHintLayout != null) {
            this.dialog.longPressHintLayout.setVisibility(Boolean.TRUE.equals(this.hint) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
