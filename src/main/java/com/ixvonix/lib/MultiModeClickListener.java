package com.ixvonix.lib;

import android.view.View;

// Kind 2: the music button's icon hands its clicks to the button's listener.
public final class MultiModeClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;
    public final int kind;

    public MultiModeClickListener(View.OnClickListener delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.delegate != null) {
            this.delegate.onClick(v);
        }
    }
}
