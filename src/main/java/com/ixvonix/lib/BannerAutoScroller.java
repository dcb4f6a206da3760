/*
 * Each run advances the fragment's ViewPager2 by one page, wraps to the start after the last page,
 * and hides the banner section when there are no items. When the next page would wrap and at least
 * two items exist, any items whose info.type is -1 are removed first. In that case the pager is
 * reset, the auto-scroll is stopped and restarted, the single-banner task is stopped, and the run
 * ends. Otherwise the run finishes by asking the host activity, if it is a
 * PaintingTaskListActivity, to schedule a login check.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.PaintingTaskListActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAutoScroller implements Runnable {

  public final TaskListFragment fragment;
  public boolean running;

  public BannerAutoScroller(TaskListFragment taskListFragment) {
    this.fragment = taskListFragment;
  }

  @Override
  public final void run() {
    // The adapter and pager are lateinit properties of the fragment; reading either before it is
    // set throws UninitializedPropertyAccessException, which each repeated null check here
    // reproduces.
    BannerAdapter bannerAdapter = this.fragment.bannerPagerAdapter;
    if (bannerAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
      throw null;
    } else if (bannerAdapter.items.size() > 0) {
      ViewPager2 viewPager2 = this.fragment.bannerPager;
      if (viewPager2 != null) {
        int currentItem = viewPager2.getCurrentItem();
        int nextItem = currentItem + 1;
        BannerAdapter bannerAdapter2 = this.fragment.bannerPagerAdapter;
        if (bannerAdapter2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
          throw null;
        } else if (bannerAdapter2.items.size() > 1) {
          BannerAdapter bannerAdapter3 = this.fragment.bannerPagerAdapter;
          if (bannerAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
            throw null;
          } else if (nextItem % bannerAdapter3.items.size() == 0) {
            BannerAdapter bannerAdapter4 = this.fragment.bannerPagerAdapter;
            if (bannerAdapter4 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
              throw null;
            } else {
              ArrayList items = bannerAdapter4.items;
              if (items == null || !items.isEmpty()) {
                // The first item with type -1 triggers the rebuild, and every path inside that
                // branch returns, so the loop never goes past it.
                for (BannerItem item : (ArrayList<BannerItem>) items) {
                  if (item.info.type == -1) {
                    BannerAdapter bannerAdapter5 = this.fragment.bannerPagerAdapter;
                    if (bannerAdapter5 != null) {
                      ArrayList arrayList = bannerAdapter5.items;
                      ArrayList arrayList2 = new ArrayList();
                      for (Object next : arrayList) {
                        if (((BannerItem) next).info.type != -1) {
                          arrayList2.add(next);
                        }
                      }
                      // The adapter gets a new list without the type -1 items; if nothing is left,
                      // the section is hidden and the run ends without the login check.
                      bannerAdapter5.setItems(arrayList2);
                      if (arrayList2.isEmpty()) {
                        this.fragment.hideBannerSection();
                        return;
                      }
                      BannerAdapter bannerAdapter6 = this.fragment.bannerPagerAdapter;
                      if (bannerAdapter6 != null) {
                        // The old index may now be past the end of the shorter list, so it is
                        // reduced with modulo; e.g. 4 items with current 3, one removed leaves 3,
                        // and 3 % 3 = 0.
                        if (currentItem >= bannerAdapter6.getItemCount()) {
                          BannerAdapter bannerAdapter7 = this.fragment.bannerPagerAdapter;
                          if (bannerAdapter7 != null) {
                            currentItem %= bannerAdapter7.items.size();
                          } else {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                "bannerPagerAdapter");
                            throw null;
                          }
                        }
                        // This path returns before the login check.
                        this.fragment.scrollBannerTo(currentItem, true);
                        this.fragment.stopBannerAutoScroll();
                        this.fragment.stopSingleBannerTask();
                        this.fragment.startBannerAutoScroll();
                        return;
                      }
                      Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                      throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                    throw null;
                  }
                }
              }
            }
          }
        }
        BannerAdapter bannerAdapter8 = this.fragment.bannerPagerAdapter;
        if (bannerAdapter8 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
          throw null;
        } else if (nextItem >= bannerAdapter8.getItemCount()) {
          BannerAdapter bannerAdapter9 = this.fragment.bannerPagerAdapter;
          if (bannerAdapter9 != null) {
            nextItem %= bannerAdapter9.items.size();
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
            throw null;
          }
        }
        this.fragment.scrollBannerTo(nextItem, true);
      } else {
        // A missing pager throws the same uninitialized-property error under its own name.
        Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
        throw null;
      }
    } else {
      // With no items the section is hidden instead of scrolled, and the login check still
      // follows.
      this.fragment.hideBannerSection();
    }
    FragmentActivity activity = this.fragment.getActivity();
    // Any other activity, or null from a detached fragment, skips the login check.
    if (!(activity instanceof PaintingTaskListActivity)) {
      activity = null;
    }
    PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) activity;
    if (paintingTaskListActivity != null) {
      paintingTaskListActivity.scheduleLoginCheck();
    }
  }
}
