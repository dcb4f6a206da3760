/*
 * Tab indicator motion for a TabLayout, chosen by type: type 0 stretches the indicator between the
 * old and new tab with eased edges, and any other type moves it straight to one tab while fading
 * it out and back in. Each call takes the two tab views and an offset, then sets the indicator
 * drawable's left and right while keeping its top and bottom.
 */
package com.ixvonix.lib;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorEffect extends PreferenceStore {
    public final int type;

    public TabIndicatorEffect(int type) {
        super(22);
        this.type = type;
    }

    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float offset, Drawable indicator) {
        switch (this.type) {
            case 0:
                RectF position = calculateTabBounds(tabLayout, view);
                RectF position2 = calculateTabBounds(tabLayout, view2);
                float f = position.left;
                float f2 = position2.left;
                float f4;
                float f5;
                // Moving right, the left edge follows 1 - cos and lags while the right edge
                // follows sin and leads, so the indicator stretches and then shrinks; moving left
                // swaps the curves. At offset 0.5 the two curves give about 0.29 and 0.71.
                if (f < f2) {
                    f4 = (float) (1.0d - Math.cos((offset * 3.141592653589793d) / 2.0d));
                    f5 = (float) Math.sin((offset * 3.141592653589793d) / 2.0d);
                } else {
                    f4 = (float) Math.sin((offset * 3.141592653589793d) / 2.0d);
                    f5 = (float) (1.0d - Math.cos((offset * 3.141592653589793d) / 2.0d));
                }
                // Only left and right change; top and bottom are read back from the current
                // bounds, and the tab edges are cut to whole pixels.
                indicator.setBounds(
                    InterpolationUtils.lerp(f4, (int) position.left, (int) position2.left), 
                    indicator.getBounds().top, 
                    InterpolationUtils.lerp(f5, (int) position.right, (int) position2.right), 
                    indicator.getBounds().bottom);
                return;
            default:
                float alpha;
                // The indicator jumps to the old tab's bounds below offset 0.5 and to the new
                // tab's bounds from 0.5 on.
                RectF destBounds = calculateTabBounds(tabLayout, offset < 0.5f ? view : view2);
                // Alpha falls from 1 to 0 over the first half and rises from 0 to 1 over the
                // second, so the indicator is invisible at the moment it jumps.
                if (offset < 0.5f) {
                    alpha = InterpolationUtils.lerpRange(1.0f, 0.0f, 0.0f, 0.5f, offset);
                } else {
                    alpha = InterpolationUtils.lerpRange(0.0f, 1.0f, 0.5f, 1.0f, offset);
                }
                indicator.setBounds((int) destBounds.left, 
                    indicator.getBounds().top, 
                    (int) destBounds.right, 
                    indicator.getBounds().bottom);
                // Scaling by 255 maps the 0 to 1 alpha onto Drawable's 0 to 255 range; the cast
                // truncates, so 0.5 gives 127.
                indicator.setAlpha((int) (alpha * 255));
                return;
        }
    }
}
