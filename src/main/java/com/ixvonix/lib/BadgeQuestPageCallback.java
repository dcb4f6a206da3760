package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.BadgeQuestActivity;

/** Keeps the badge quest screen's tabs on the page shown. */
public final class BadgeQuestPageCallback extends ViewPager2.OnPageChangeCallback {
    public final BadgeQuestActivity activity;

    public BadgeQuestPageCallback(BadgeQuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.selectTab(position);
    }
}
