/*
 * Click handler for a MyWorkFragment's tab and scroll controls, with behaviour chosen by mode.
 * Modes 0, 1, 2 and the default each target one tab index from MyWorkTabs: done, collection,
 * upload and in progress. A click on the tab already shown scrolls its lists to the top; otherwise
 * the pager moves to that tab with smooth scrolling. Mode 3 smooth-scrolls the achievement badge
 * list, and mode 4 scrolls to the top and logs the page. Any mode that reads the pager throws an
 * uninitialized-property exception when the pager is null.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Intrinsics;

public final class TabScrollClickListener implements View.OnClickListener {
    public final int mode;
    public final MyWorkFragment owner;

    public TabScrollClickListener(MyWorkFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean noAdapter;
        MyWorkFragment fragment = this.owner;
        switch (this.mode) {
            case 0: {
                ViewPager2 pager = fragment.pager;
                // Tapping the tab that is already current acts as scroll-to-top rather than
                // reselecting the page.
                if (pager != null) {
                    if (pager.getCurrentItem() == MyWorkTabs.doneIndex()) {
                        fragment.scrollListsToTop();
                        return;
                    }
                    ViewPager2 samePager = fragment.pager;
                    if (samePager != null) {
                        // Passing true makes the page change animate instead of jumping.
                        samePager.setCurrentItem(MyWorkTabs.doneIndex(), true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }
                } else {
                    // A null pager throws UninitializedPropertyAccessException naming "pager"; the
                    // same check guards every branch below that reads the pager.
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
            }
            case 1: {
                ViewPager2 pager = fragment.pager;
                if (pager != null) {
                    if (pager.getCurrentItem() == MyWorkTabs.collectionIndex()) {
                        fragment.scrollListsToTop();
                        return;
                    }
                    ViewPager2 samePager = fragment.pager;
                    if (samePager != null) {
                        samePager.setCurrentItem(MyWorkTabs.collectionIndex(), true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
            }
            case 2: {
                ViewPager2 pager = fragment.pager;
                if (pager != null) {
                    if (pager.getCurrentItem() == MyWorkTabs.uploadIndex()) {
                        fragment.scrollListsToTop();
                        return;
                    }
                    ViewPager2 samePager = fragment.pager;
                    if (samePager != null) {
                        samePager.setCurrentItem(MyWorkTabs.uploadIndex(), true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
            }
            case 3: {
                // i starts at -1, so no scroll happens when there is no adapter.
                int i = -1;
                if (fragment.achievementAdapter != null) {
                    noAdapter = false;
                } else {
                    noAdapter = true;
                }
                if (!noAdapter) {
                    AchievementBadgeAdapter achievementBadgeAdapter = fragment.achievementAdapter;
                    // The scroll target is the adapter's achievement count; with 5 achievements
                    // the list is asked to scroll to position 5.
                    i = achievementBadgeAdapter != null ? achievementBadgeAdapter.achievements.size() : -1;
                }
                // An empty list gives 0 and still scrolls; only the no-adapter case is skipped,
                // and a missing RecyclerView also does nothing.
                if (i >= 0) {
                    RecyclerView recyclerView = fragment.rvAchievementBadge;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(i);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                // Scrolls first, then logs the page it happened on: index 0 is "in progress", 1 is
                // "achieve", and any other is "collect". These indices are fixed here and not
                // taken from MyWorkTabs, so a page reorder must update both places.
                fragment.scrollListsToTop();
                ViewPager2 pager = fragment.pager;
                if (pager != null) {
                    int currentItem = pager.getCurrentItem();
                    String str = "collect";
                    if (currentItem != 0) {
                        if (currentItem == 1) {
                            str = "achieve";
                        }
                    } else {
                        str = "in progress";
                    }
                    // Logged as the ScrollToTop_Button_onClick event with a page parameter; for
                    // example, current item 2 logs "collect".
                    ErrorUtils.logEventParam("page", str, "ScrollToTop_Button_onClick");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            default: {
                ViewPager2 pager = fragment.pager;
                if (pager != null) {
                    // Same pattern as modes 0 to 2, for the in-progress tab. Every mode value
                    // above 4 also lands here.
                    if (pager.getCurrentItem() == MyWorkTabs.inProgressIndex()) {
                        fragment.scrollListsToTop();
                        return;
                    }
                    ViewPager2 samePager = fragment.pager;
                    if (samePager != null) {
                        samePager.setCurrentItem(MyWorkTabs.inProgressIndex(), true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
            }
        }
    }
}
