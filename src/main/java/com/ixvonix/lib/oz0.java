/*
 * CoordinatorLayout behavior that lays out the child, then records the child's top and left into a
 * helper created on the first layout and calls the helper's a(). After that it passes any stored
 * pendingOffset to the helper's b() and clears it.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class oz0<V extends View> extends CoordinatorLayout.Behavior<V> {
    public pz0 offsetHelper;
    public int pendingOffset;

    public oz0() {
        this.pendingOffset = 0;
    }

    @Override
    public boolean l(CoordinatorLayout parent, V child, int layoutDirection) {
        layoutChildInternal(parent, child, layoutDirection);
        if (offsetHelper == null) {
            offsetHelper = new pz0(child);
        }
        // remember the view's laid-out position before applying the offset
        pz0 helper = offsetHelper;
        View helperView = helper.a;
        helper.b = helperView.getTop();
        helper.c = helperView.getLeft();
        offsetHelper.a();
        // A nonzero pendingOffset is used once and reset, so later layout passes do not apply it
        // again.
        if (pendingOffset != 0) {
            offsetHelper.b(pendingOffset);
            pendingOffset = 0;
        }
        return true;
    }

    public void layoutChildInternal(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.q(layoutDirection, child);
    }

    public final int getTopAndBottomOffset() {
        // Before the first layout no helper exists, so 0 is returned.
        return offsetHelper != null ? offsetHelper.d : 0;
    }

    /**
     * Leaves pendingOffset at its default of 0 and creates no helper.
     */
    public oz0(int i) {}
}
