package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The two pages of the badge quest screen: 0 the badges to collect (QuestListFragment), 1 the
 * collected ones (CollectionListFragment). {@link #itemListener} (the screen's finisher) is
 * handed to each page.
 */
public final class BadgeQuestPagerAdapter extends FragmentStateAdapter {
    public final FragmentActivity activity;
    public ImageTarget itemListener;

    public BadgeQuestPagerAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        QuestFragment fragment = position == 0 ? new QuestListFragment() : new CollectionListFragment();
        BadgeQuestHolder holder = new BadgeQuestHolder();
        holder.presenter.imageTarget = itemListener;
        fragment.holder = holder;
        return fragment;
    }
}
