/*
 * Gives the view the listener is attached to a top padding equal to the status-bar height, keeping
 * its other paddings, and returns the insets it got.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Kind 29: the detail dialog's content keeps clear of the status bar.
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final TaskDetailDialog dialog;
    public final int kind;

    public WindowInsetsListener(TaskDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        // Each new inset replaces the old top padding rather than adding to it.
        v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), v.getPaddingBottom());
        return insets;
    }
}
