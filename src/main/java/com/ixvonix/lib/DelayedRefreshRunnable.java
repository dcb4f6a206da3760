package com.ixvonix.lib;

import android.view.View;

// Kind 0: once the daily quest list has its new items, its root view is laid out and drawn again.
public final class DelayedRefreshRunnable implements Runnable {
    public final Object controller;
    public final int kind;

    public DelayedRefreshRunnable(Object controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View root = ((DailyQuestController) this.controller).rootView;
        if (root != null) {
            root.requestLayout();
            root.invalidate();
        }
    }
}
