/*
 * Handles AppBarLayout offset changes for two screens, chosen by type. Type 0 casts fragment to
 * TaskListFragment and payload to its FragmentActivity, then updates the playing-time guide, the
 * scroll-to-top button, banner auto-scroll and the tab layout's top margin. Any other type casts
 * fragment to TaskDetailDialog and payload to a preview animation URL. A type paired with the
 * wrong objects fails with ClassCastException.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for monitoring events about {@link AppBarLayout} offset changes.
 */
public final class OffsetChangedListener implements OnAppBarOffsetChangedListener {

  public final Fragment fragment;
  public final Object payload;
  public final int type;

  public OffsetChangedListener(Fragment fragment, Object payload, int type) {
    this.type = type;
    this.fragment = fragment;
    this.payload = payload;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout abl, int offset) {
    int topMargin;
    Object fragment = this.fragment;
    Object payload = this.payload;
    switch (this.type) {
      case 0:

        TaskListFragment fragment2 = (TaskListFragment) fragment;
        // scrollOffset still holds the previous callback's offset here and is overwritten only at
        // the end, so both checks compare the old offset against the new one.
        if (fragment2.scrollOffset != offset) {
          fragment2.hidePlayingTimeGuide();
        }

        fragment2.updateScrollToTopButton();
        AppBarLayout appBar = fragment2.appBar;
        if (appBar == null) {
          Intrinsics.throwUninitializedPropertyAccessException("appBar");
          throw null;
        }
        // Collapsing offsets are zero or negative, hence abs: with a range of 200, offset -200
        // counts as collapsed and -150 does not.
        boolean isFullyCollapsed = Math.abs(offset) >= appBar.getTotalScrollRange();

        // Only a flip of the collapsed state restarts auto-scroll, and the flag is set first so
        // startBannerAutoScroll sees the new value.
        if (fragment2.isBannerDisabled != isFullyCollapsed) {
          fragment2.isBannerDisabled = isFullyCollapsed;
          fragment2.startBannerAutoScroll();
        }

        if (fragment2.scrollOffset != offset) {
          View tabLayoutView = fragment2.tabLayout;
          if (tabLayoutView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
          }
          ViewGroup.LayoutParams layoutParams = tabLayoutView.getLayoutParams();
          ViewGroup.MarginLayoutParams marginLayoutParams =
              layoutParams instanceof ViewGroup.MarginLayoutParams
                  ? (ViewGroup.MarginLayoutParams) layoutParams
                  : null;
          topMargin = 0;

          if (marginLayoutParams != null) {
            topMargin = marginLayoutParams.topMargin;
          }

          Context context = (FragmentActivity) payload;
          // When collapsed, the margin animates only upward (from 0 to a target of 24, but never
          // down from 30); when expanded, it animates toward the dimension whenever the two
          // differ.
          if (isFullyCollapsed) {
            int topM = ContextHolder.getCollapsedTopMargin(context);
            if (topMargin < topM) {
              fragment2.startOffsetAnimation(topMargin, topM);
            }
          } else {
            int topM = context.getResources().getDimensionPixelSize(R.dimen.library_tab_layout_margin_top);
            if (topMargin != topM) {
              fragment2.startOffsetAnimation(topMargin, topM);
            }
          }
        }

        fragment2.scrollOffset = offset;
        return;

      default:

        TaskDetailDialog fragment1 = (TaskDetailDialog) fragment;
        View view = fragment1.previewImage;

        if (view == null) {
          Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
          throw null;
        } else {

          // Returns false once the preview lies wholly off screen.
          boolean isVisible = view.getGlobalVisibleRect(new Rect());
          if (fragment1.animating) {
            if (!isVisible) {
              fragment1.stopPreview();

              String animUrl = (String) payload;
              fragment1.loadPreviewAnimation(animUrl);
            }
          }
        }
    }
  }
}
