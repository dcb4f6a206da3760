/*
 * Accessibility action that dismisses a view by moving it one full width sideways and making it
 * transparent.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCommand implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean a(View view) {
        // Returns false and leaves the view unchanged when the behavior's w check rejects it.
        if (!this.behavior.w(view)) {
            return false;
        }
        WeakHashMap hashMap = ViewCompat.a;
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = this.behavior.d;
        // Slide towards the start edge for direction 0 in RTL or direction 1 in LTR
        boolean towardsStart = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
        int width = view.getWidth();
        if (towardsStart) {
            // For example, width 300 in LTR gives -300 with direction 1 and +300 with direction 0.
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        return true;
    }
}
