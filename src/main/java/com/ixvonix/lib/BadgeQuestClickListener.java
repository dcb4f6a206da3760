/*
 * One click listener for the three controls of the badge quest screen, chosen by kind.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.BadgeQuestActivity;

// Badge quest screen: 0 back, 1 the All tab, 2 the Collected tab (tab highlight first, then the page).
public final class BadgeQuestClickListener implements View.OnClickListener {
    public final BadgeQuestActivity activity;
    public final int kind;

    public BadgeQuestClickListener(BadgeQuestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 0) {
            this.activity.finish();
            return;
        }
        // Kinds 1 and 2 map to tab and page indexes 0 and 1; kind 2, for example, selects tab 1
        // and then scrolls to page 1 with animation.
        int tab = this.kind - 1;
        this.activity.selectTab(tab);
        ViewPager2 pager = this.activity.viewPager;
        if (pager != null) {
            pager.setCurrentItem(tab, true);
        }
    }
}
