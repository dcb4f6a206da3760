/*
 * Forwards ViewPager paging to a TabLayout that is held weakly, so the listener does not keep the
 * layout alive. Each callback does nothing once the layout has been collected. The listener keeps
 * the current and previous scroll state and turns them into the boolean flags it passes to the
 * layout's methods.
 */
package com.ixvonix.lib;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener implements ViewPager.OnPageChangeListener {
    public int previousScrollState;
    public int scrollState;
    public final WeakReference layoutRef;

    public TabLayoutPageListener(TabLayout layout) {
        layoutRef = new WeakReference(layout);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
        // The old state is shifted before the new one is stored, so previousScrollState is always
        // the state just before this one.
        previousScrollState = scrollState;
        scrollState = state;
        TabLayout tabLayout = (TabLayout) layoutRef.get();
        if (tabLayout != null) {
            tabLayout.U = scrollState;
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = (TabLayout) layoutRef.get();
        if (tabLayout != null) {
            boolean updateIndicator = false;
            // ViewPager states are 0 idle, 1 dragging and 2 settling. Settling after idle, as in a
            // page change from code, makes both flags false; settling after a drag makes both
            // true.
            boolean updateSelectedTab = this.scrollState != 2 || this.previousScrollState == 1;
            if (this.scrollState != 2 || this.previousScrollState != 0) {
                updateIndicator = true;
            }
            tabLayout.l(position, positionOffset, updateSelectedTab, updateIndicator, false);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        TabLayout tabLayout = (TabLayout) layoutRef.get();
        // Skips the call when the layout is gone, the page's tab is already selected, or the
        // position has no tab.
        if (tabLayout == null || tabLayout.getSelectedTabPosition() == position || position >= tabLayout.getTabCount()) {
            return;
        }
        int i = this.scrollState;
        // The flag is true when idle or settling straight from idle; settling after a drag (2
        // after 1) gives false.
        tabLayout.j(tabLayout.f(position), i == 0 || (i == 2 && this.previousScrollState == 0));
    }
}
