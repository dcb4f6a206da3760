package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps My Work's tabs (in progress / done) in step with its pager: the selected page selects
 * its tab.
 */
public final class TextWatcherImpl extends ViewPager2.OnPageChangeCallback {
    public final MyWorkFragment fragment;

    public TextWatcherImpl(MyWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateTabSelection(position);
    }
}
