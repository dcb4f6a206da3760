/*
 * Wraps View.isAccessibilityFocused in a static helper that is marked so its call is not inlined.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.annotation.DoNotInline;

public abstract class AccessibilityFocusHelper {
    @DoNotInline
    public static boolean isFocusedForAccessibility(View view) {
        return view.isAccessibilityFocused();
    }
}
