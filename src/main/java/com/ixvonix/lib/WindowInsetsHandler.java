/*
 * Moves a given view clear of the status bar each time insets arrive. It reads the top status-bar
 * inset and applies it to the stored view, either as its top padding or as its top margin. It then
 * passes the insets on unchanged.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// The view keeps clear of the status bar: 0 as top padding (fragments), 1 as top margin (activities).
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final View view;
    public final int kind;

    public WindowInsetsHandler(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        // Kind 0 keeps the other three paddings, and any other kind sets the margin: a 72-pixel
        // status bar gives topMargin 72.
        if (this.kind == 0) {
            this.view.setPadding(this.view.getPaddingLeft(), top, this.view.getPaddingRight(), this.view.getPaddingBottom());
        } else if (this.view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.view.getLayoutParams();
            params.topMargin = top;
            this.view.setLayoutParams(params);
        }
        return insets;
    }
}
