package com.ixvonix.lib;

import android.view.View;

// Kind 2: once laid out, the highlight dialog places its panels at the pressed picture (the hint
// too when it was opened with one) and shows the picture's panel.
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
            if (Boolean.TRUE.equals(this.hint)) {
                this.dialog.positionBlockView(this.dialog.location[0], this.dialog.location[1], this.dialog.longPressHintLayout);
            }
            this.dialog.longPressHintLayout.setVisibility(Boolean.TRUE.equals(this.hint) ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.dialog.containerLayout != null) {
            this.dialog.positionLongPressView(this.dialog.location[0], this.dialog.location[1], this.dialog.containerLayout);
            this.dialog.containerLayout.setVisibility(View.VISIBLE);
        }
    }
}
