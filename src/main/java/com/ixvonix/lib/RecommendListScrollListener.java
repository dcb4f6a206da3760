/*
 * Updates TaskFinishedWithRecommendListActivity's views while its recommendation grid scrolls. The
 * floating continue view shows once the first item has scrolled away, unless initialType is 1. The
 * first downward scroll reports an analytics event. When initialType is 1, a running scroll total
 * controls the title, banner, close button, decoration, header offset and selection, the mask and
 * the scroll hint. topOffset is measured once at construction from the adapter's header height and
 * limits how far the header slides up.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendListScrollListener extends RecyclerView.OnScrollListener {
    public final TaskFinishedWithRecommendListActivity activity;
    public final GridLayoutManager layoutManager;
    public final int mode;
    /**
     * Sum of every dy seen by this listener. It is never reset here.
     */
    public int scrollTotal;
    public final int topOffset;

    public RecommendListScrollListener(TaskFinishedWithRecommendListActivity recommendListActivity, GridLayoutManager gridLayoutManager, int mode) {
        this.activity = recommendListActivity;
        this.layoutManager = gridLayoutManager;
        this.mode = mode;
        FinishRecommendAdapter recommendAdapter = this.activity.getRecommendAdapter();
        // The adapter must already be set when the listener is built; otherwise topOffset is 0 and
        // the header never translates up.
        this.topOffset = recommendAdapter != null ? recommendAdapter.measureHeaderHeight(this.activity) : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int firstVisible = this.layoutManager.findFirstVisibleItemPosition();
        View view = this.activity.tvFloatingContinue;
        if (view != null) {
            // findFirstVisibleItemPosition returns -1 when nothing is visible, which also hides
            // the view.
            view.setVisibility(firstVisible <= 0 || this.activity.initialType == 1 ? View.GONE : View.VISIBLE);
        }
        // The flag lives on the activity, so the event is reported once per activity even if the
        // listener is replaced.
        if (!this.activity.isRecommendScrolled && dy > 0) {
            this.activity.isRecommendScrolled = true;
            Analytics.reportSimpleEvent("FinishedRecommendList_onCreate");
        }
        if (this.activity.initialType == 1) {
            // Up and down scrolls cancel out. For example, dy 30 then -30 returns the total to 0,
            // and the views reappear.
            int i2 = this.scrollTotal + dy;
            this.scrollTotal = i2;
            // Views are hidden while the list is scrolled below its start and shown at the top.
            int i3 = i2 > 0 ? View.GONE : View.VISIBLE;
            View view2 = this.activity.tvTitle;
            if (view2 != null) {
                view2.setVisibility(i3);
            }
            // When AppState.enabled is false, the banner and its close button stay hidden whatever
            // the scroll.
            if (!AppState.enabled) {
                BannerCache bannerView = this.activity.getFinishBannerAdView();
                if (bannerView != null) {
                    bannerView.setVisibility(View.GONE);
                }
                View view3 = this.activity.getIvBannerClose();
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
            } else {
                BannerCache bannerView2 = this.activity.getFinishBannerAdView();
                if (bannerView2 != null) {
                    bannerView2.setVisibility(i3);
                }
                // The close button follows the scroll only in mode 4 and only while the banner has
                // not been closed.
                if (this.activity.bannerClosed || this.mode != 4) {
                    View view4 = this.activity.getIvBannerClose();
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                    }
                } else {
                    View view5 = this.activity.getIvBannerClose();
                    if (view5 != null) {
                        view5.setVisibility(i3);
                    }
                }
            }
            BillingViewModel billingViewModel = this.activity.mBillingViewModel;
            // mBillingViewModel must be initialized before scrolling. Otherwise this throws after
            // the earlier visibility changes were already applied.
            if (billingViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                throw null;
            } else if (!billingViewModel.isPremium() && !this.activity.isPendingShow) {
                View view6 = this.activity.ivFinishDecor;
                if (view6 != null) {
                    view6.setVisibility(i3);
                }
            }
            View it = this.activity.tvExpandHint;
            // While the expand hint is visible, every scroll event collapses the actions.
            if (it != null && it.getVisibility() == View.VISIBLE) {
                this.activity.setActionsExpanded(false);
            }
            View view7 = this.activity.clRecommendHeader;
            if (view7 != null) {
                // The header moves up by the scroll total, capped at topOffset. For example, with
                // topOffset 200, a total of 150 gives -150 and a total of 350 gives -200.
                view7.setTranslationY(-((float) (this.scrollTotal > this.topOffset ? this.topOffset : this.scrollTotal)));
            }
            View view8 = this.activity.clRecommendHeader;
            if (view8 != null) {
                view8.setSelected(this.scrollTotal > 0);
            }
            View view9 = this.activity.wholeScreenMask;
            if (view9 != null) {
                view9.setVisibility(this.scrollTotal > 0 ? View.VISIBLE : View.GONE);
            }
            // The scroll hint is hidden once scrolling starts, and this listener never shows it
            // again.
            if (this.scrollTotal > 0) {
                View scrollHint = this.activity.wallpaperScrollHelper;
                if (scrollHint != null) {
                    scrollHint.setVisibility(View.GONE);
                }
            }
        }
    }
}
