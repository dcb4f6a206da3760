/*
 * ViewPager2 adapter, hosted by a TaskListFragment, that creates one DailyQuestController page per
 * LibraryTaskData in tasks. Item ids are task hash codes, so containsItem and getItemId agree and
 * FragmentStateAdapter can match saved pages to tasks after the list changes. getExistingFragment
 * and findFragment rebuild the child-fragment tag from that same id. tasks starts empty and is a
 * public, non-final field.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class LibraryTaskAdapter extends FragmentStateAdapter {
    public StateHolder holder;
    public final TaskListFragment fragment;
    /**
     * Declared as Object, but every method casts it to a List or Iterable of LibraryTaskData; any
     * other value fails with ClassCastException on the next call.
     */
    public Object tasks;

    public LibraryTaskAdapter(TaskListFragment fragment) {
        super(fragment);
        this.fragment = fragment;
        this.tasks = EmptyList.INSTANCE;
    }

    @Override
    public final boolean containsItem(long itemId) {
        // A linear scan that compares each task's hashCode, the same value getItemId reports.
        for(Object object: ((Iterable)this.tasks)) {
            if(((LibraryTaskData)object).hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Fragment createFragment(int position) {
        // When a task exists, setArguments replaces the Bundle, so the position and "gallery"
        // passed to newInstance are restated in args; without a task, the page keeps whatever
        // newInstance gave it.
        DailyQuestController page = TaskListPages.newInstance(position, "gallery");
        LibraryTaskData task = (LibraryTaskData)CollectionsKt.getOrNull(((List)this.tasks), position);
        if(task != null) {
            Bundle args = new Bundle();
            args.putString("task_list_key", task.getKey());
            // The task's key fills both the list key and the category key.
            args.putString("task_category_key", task.getKey());
            args.putString("from", "gallery");
            args.putInt("index", position);
            Fragment fragment = this.fragment;
            Bundle fragmentArgs = fragment.getArguments();
            String from;
            // Missing host arguments and a missing key_from both give "", and that skips the
            // forwarding below.
            if(fragmentArgs == null || (from = fragmentArgs.getString("key_from")) == null) {
                from = "";
            }
            if(from.length() > 0) {
                args.putString("key_from", from);
                Bundle fragmentArgs1 = fragment.getArguments();
                // badge_info is forwarded only together with a non-empty key_from.
                args.putSerializable("badge_info", (fragmentArgs1 == null ? null : ContextUtils.getBadgeInfo(fragmentArgs1)));
            }
            page.setArguments(args);
        }
        // The callback is set on every page, including pages that have no task.
        page.callback = new DispatchingFunction(this, 20);
        return page;
    }

    @Override
    public final int getItemCount() {
        return ((List)this.tasks).size();
    }

    @Override
    public final long getItemId(int position) {
        LibraryTaskData task = (LibraryTaskData)CollectionsKt.getOrNull(((List)this.tasks), position);
        // With no task at the position, the id falls back to the position itself; for example, 3
        // tasks and position 5 give id 5.
        return task == null ? ((long)position) : ((long)task.hashCode());
    }

    public final DailyQuestController getExistingFragment(int position) {
        Fragment fragment = this.fragment;
        // Returns null until the host is added, because the child fragment manager is only used
        // once the host is attached.
        if(fragment.isAdded()) {
            // The tag is built from "f" and the item id, and must match the tag under which
            // FragmentStateAdapter added the page.
            String tag = EventLogger.makeTag(this.getItemId(position), "f");
            Fragment found = fragment.getChildFragmentManager().findFragmentByTag(tag);
            // Also null when the fragment under that tag is not a DailyQuestController.
            return found instanceof DailyQuestController ? ((DailyQuestController)found) : null;
        }
        return null;
    }

    public final Fragment findFragment(int position) {
        Fragment fragment = this.fragment;
        if(fragment.isAdded()) {
            String tag = EventLogger.makeTag(this.getItemId(position), "f");
            return fragment.getChildFragmentManager().findFragmentByTag(tag);
        }
        return null;
    }
}
