/*
 * Passes a view's layout changes to a callback only while that view is visible.
 */
package com.ixvonix.lib;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final LayoutCallback callback;
    public final View view;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Checks the view given to the constructor, not the argument. 0 is View.VISIBLE, so
        // INVISIBLE and GONE views are skipped.
        if (this.view.getVisibility() == 0) {
            this.callback.onVisibleLayout(this.view);
        }
    }

    public VisibilityLayoutListener(LayoutCallback layoutCallback, View view) {
        this.callback = layoutCallback;
        this.view = view;
    }
}
