package com.ixvonix.lib;

import com.norsalix.art.activity.ThemeDetailActivity;

// Kind 4: half a second after the collect animation starts on a theme, its data is reloaded (the collect shows).
public final class ThemeDetailAction implements Runnable {
    public final ThemeDetailActivity activity;
    public final int kind;

    public ThemeDetailAction(ThemeDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!this.activity.isFinishing()) {
            this.activity.refreshThemeData();
        }
    }
}
