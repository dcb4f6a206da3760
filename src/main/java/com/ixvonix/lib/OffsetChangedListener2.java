/*
 * Reacts to app bar offset changes in two ways, chosen by kind. Kind 0 drives a collapsing
 * toolbar: it stores the offset, moves each child according to its collapse mode, then updates the
 * title helper's scrim values and collapse fraction. Any other kind records in a scroll state
 * whether the bar is fully expanded or fully collapsed.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.WeakHashMap;

public final class OffsetChangedListener2 implements OnAppBarOffsetChangedListener {
    public final Object target;
    public final int kind;

    public OffsetChangedListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        switch (kind) {
            case 0:
                CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) target;
                toolbarLayout.z = verticalOffset;
                WindowInsetsCompat windowInsetsCompat = toolbarLayout.B;
                // A missing insets object counts as a top inset of 0.
                int statusBarTopInset = windowInsetsCompat != null ? windowInsetsCompat.k() : 0;
                int m = 0;
                for (int n = toolbarLayout.getChildCount(); m < n; m++) {
                    View child = toolbarLayout.getChildAt(m);
                    CollapsingLayoutParams layoutParams = (CollapsingLayoutParams) child.getLayoutParams();
                    ViewOffsetHelper offsetHelper = CollapsingToolbarLayout.b(child);
                    switch (layoutParams.collapseMode) {
                        // Collapse mode 1 offsets the child by the scrolled distance, clamped
                        // between 0 and the layout height minus the child's height, its bottom
                        // margin and the helper's stored value.
                        case 1:
                            offsetHelper = CollapsingToolbarLayout.b(child);
                            FrameLayout.LayoutParams childLayoutParams = (CollapsingLayoutParams) child.getLayoutParams();
                            offsetHelper.b(MathUtils.clamp(-verticalOffset, 0, toolbarLayout.getHeight() - offsetHelper.b - child.getHeight() - childLayoutParams.bottomMargin));
                            break;

                        case 2:
                            // Collapse mode 2 offsets the child by the scrolled distance times its
                            // parallax multiplier; for example, offset -100 with multiplier 0.5
                            // gives 50. Other modes leave the child where it is.
                            offsetHelper.b(Math.round(-verticalOffset * layoutParams.parallaxMultiplier));
                    }
                }
                toolbarLayout.d();
                if (toolbarLayout.q != null && statusBarTopInset > 0) {
                    WeakHashMap viewMap = ViewCompat.a;
                    toolbarLayout.postInvalidateOnAnimation();
                }
                int height = toolbarLayout.getHeight();
                WeakHashMap viewMap = ViewCompat.a;
                // For example, height 400, minimum height 100 and inset 24 leave an expand range
                // of 276.
                int expandRange = height - toolbarLayout.getMinimumHeight() - statusBarTopInset;
                float scrimVisibleHeightTrigger = height - toolbarLayout.getScrimVisibleHeightTrigger();
                float expandRangeF = expandRange;
                // Capped at 1; for example, height 400 with a trigger of 200 gives 200 / 276,
                // about 0.72.
                float scrimProgress = Math.min(1.0F, scrimVisibleHeightTrigger / expandRangeF);
                CollapsingTextHelper helper = toolbarLayout.l;
                helper.d = scrimProgress;
                helper.e = DimensionType.blend(1.0F, scrimProgress, 0.5F, scrimProgress);
                helper.f = toolbarLayout.z + expandRange;
                // The fraction collapsed so far; for example, offset -138 over a range of 276
                // gives 0.5.
                helper.p(Math.abs(verticalOffset) / expandRangeF);
                break;
            default:
                // Offset 0 or more means fully open; the bar is fully closed once the offset
                // reaches minus the total scroll range, for example -200 with a range of 200.
                boolean expanded = verticalOffset >= 0;
                boolean collapsed = layout.getTotalScrollRange() + verticalOffset <= 0;
                ScrollState state = (ScrollState) target;
                state.expanded = expanded;
                state.collapsed = collapsed;
        }
    }
}
