package com.ixvonix.lib;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.lang.ref.WeakReference;

/**
 * The pages of "My work" (MyWorkFragment): the user's pictures in progress, finished, collected
 * and uploaded, each a PaintingTaskListFragment of its page ("extra_page_number"). The fragment
 * gives the pages its callback and action; {@link #getFragment} finds the page made for a
 * position.
 *
 * The keys below only name the tabs (their count is the page count); a page reads its index.
 */
public final class MyWorkPagerAdapter extends FragmentStateAdapter {
    public static final String[] LIST_KEYS = {"my_work_in_progress", "my_work_done", TaskIds.COLLECTION_ID, "my_work_upload"};

    public final MyWorkFragment fragment;
    public MyWorkCallback callback;
    public FeedbackHolder action;
    private final SparseArray<WeakReference<Fragment>> pages = new SparseArray<>();

    public MyWorkPagerAdapter(MyWorkFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return LIST_KEYS.length;
    }

    @Override
    public Fragment createFragment(int position) {
        PaintingTaskListFragment page = new PaintingTaskListFragment();
        Bundle args = new Bundle();
        args.putInt("extra_page_number", position);
        args.putString("from", "my_work");
        page.setArguments(args);
        pages.put(position, new WeakReference<>(page));
        return page;
    }

    /** The page shown at position, if it exists; pages the pager re-created are found by tag. */
    public Fragment getFragment(int position) {
        WeakReference<Fragment> ref = pages.get(position);
        Fragment page = ref != null ? ref.get() : null;
        if (page == null && fragment.isAdded()) {
            page = fragment.getChildFragmentManager().findFragmentByTag("f" + getItemId(position));
        }
        return page;
    }
}
