/*
 * A Runnable that sets the held view enabled when run; run never reads kind, so every kind acts
 * the same.
 */
package com.ixvonix.lib;

import android.view.View;

// Kind 0: enables the view again.
public final class ViewEnabler implements Runnable {
    public final View view;
    public final int kind;

    public ViewEnabler(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.setEnabled(true);
    }
}
