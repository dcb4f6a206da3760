package com.ixvonix.lib;

import android.view.View;

// Swallows clicks on a whole-screen mask.
public final class NoOpClickListener implements View.OnClickListener {
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
    }
}
