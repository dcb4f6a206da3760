/*
 * A single tab listener whose mode decides how the owner is cast. For a TaskListFragment,
 * selection logs the index, switches the page, records the category and reports a
 * Gallery_Category_show event with its source, then shows the tab's indicator. Unselection hides
 * that indicator, and reselection rebuilds the fragment's views. The pager mode ignores
 * reselection and unselection.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 handles the category tabs of a task list fragment; other modes switch a view pager page.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * Typed as Object because it is a TaskListFragment in mode 0 and a ViewPager otherwise. A
     * mismatched pair fails with ClassCastException on the first event.
     */
    public final Object owner;
    public final int mode;

    public TabSelectionListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private void prepareTabs() {
    }

    private void bindTab(TabEntry tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab xp) {
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                final TaskListFragment f = (TaskListFragment) owner;
                FragmentActivity activity = f.getActivity();
                // A fragment that is no longer attached to an activity gets no handling at all.
                if (activity != null) {
                    TabLayout tabLayout = f.tabLayout;
                    if (tabLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                        throw null;
                    }
                    // The position is -1 when no tab is selected. That value still reaches
                    // switchToPage, but the category step below is skipped.
                    int selIndex = tabLayout.getSelectedTabPosition();
                    int indexTrending = TaskListFragment.defaultTabIndex;
                    StringBuilder sb = new StringBuilder();
                    sb.append("onTabSelected ");
                    sb.append(selIndex);
                    String msg = sb.toString();
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    // The debug line is written only when debug logging is on.
                    if (DebugFlag.isDebugEnabled()) {
                        String tag = "u40";
                        Log.d(tag, msg);
                    }
                    f.switchToPage(selIndex);
                    Bundle bundle = new Bundle();
                    // The category is added only when the index falls inside taskList. For
                    // example, index 3 with five tasks adds the fourth task's category, while
                    // index 5 or a null list adds none.
                    if (selIndex >= 0) {
                        ArrayList alist = f.taskList;
                        if (selIndex < (alist != null ? alist.size() : 0)) {
                            String categoryName = null;
                            ArrayList alist2 = f.taskList;
                            LibraryTaskData task;
                            String name;
                            // currentCategory falls back to an empty string when the task or its
                            // category is missing, but the bundle stores null in that case.
                            if (alist2 == null || (task = (LibraryTaskData) CollectionsKt.getOrNull(alist2, selIndex)) == null
                                    || (name = task.getCategory()) == null) {
                                name = "";
                            }
                            f.currentCategory = name;
                            ArrayList alist3 = f.taskList;
                            if (alist3 != null) {
                                LibraryTaskData catTask = (LibraryTaskData) CollectionsKt.getOrNull(alist3, selIndex);
                                if (catTask != null) {
                                    categoryName = catTask.getCategory();
                                }
                            }
                            bundle.putString("category", categoryName);
                        }
                    }
                    // Both static flags are one-shot. Whichever is set gets cleared, so only the
                    // next report carries "push" or "mywork" and later reports say "open". If both
                    // are set, push wins and the other flag stays set.
                    if (TaskListFragment.pageChangePending) {
                        TaskListFragment.pageChangePending = false;
                        bundle.putString("from", "push");
                    } else if (TaskListFragment.bannerLoaded) {
                        TaskListFragment.bannerLoaded = false;
                        bundle.putString("from", "mywork");
                    } else {
                        bundle.putString("from", "open");
                    }
                    Analytics.reportBundleEvent(bundle, "Gallery_Category_show");
                    f.updateTabStyles();
                    if (xp != null) {
                        View customView = xp.getCustomView();
                        if (customView != null) {
                            TextView text1 = (TextView) customView.findViewById(android.R.id.text1);
                            Resources r = f.getResources();
                            Intrinsics.checkNotNullExpressionValue(r, "getResources(...)");
                            // The indicator is looked up by the resource name "indicator" of type
                            // id inside the custom view. Tabs without a custom view, or without
                            // that child, are left unchanged.
                            View indicator = ResourceLookup.findView(activity, r, "indicator", "id", customView);
                            if (indicator != null) {
                                // 0 is View.VISIBLE. The unselect path uses 4, View.INVISIBLE, so
                                // the indicator keeps its space in the layout.
                                indicator.setVisibility(0);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // The tab position maps one to one onto the pager page; for example, tab 2 shows
                // page 2.
                int position = xp.getPosition();
                ViewPager v = (ViewPager) owner;
                v.setCurrentItem(position);
            }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (mode) {
            case 0: {
                TaskListFragment f = (TaskListFragment) owner;
                // Reselecting the current tab rebuilds the fragment's views instead of switching
                // pages.
                f.setUpViews();
                break;
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab xp) {
        switch (mode) {
            case 0: {
                TaskListFragment f = (TaskListFragment) owner;
                FragmentActivity activity = f.getActivity();
                if (activity != null) {
                    // As with selection, nothing happens without an attached activity, a tab, or a
                    // custom view.
                    if (xp == null) {
                    } else {
                        View customView = xp.getCustomView();
                        if (customView == null) {
                        } else {
                            TextView text1 = (TextView) customView.findViewById(android.R.id.text1);
                            Resources r = f.getResources();
                            Intrinsics.checkNotNullExpressionValue(r, "getResources(...)");
                            View indicator = ResourceLookup.findView(activity, r, "indicator", "id", customView);
                            if (indicator != null) {
                                indicator.setVisibility(4);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
