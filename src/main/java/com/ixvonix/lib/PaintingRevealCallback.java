/*
 * Callbacks for a PaintingTaskActivity that clear the section-reveal overlay and touch animation
 * on a reveal reset or a zoom change. On zoom they also decide whether the reset-scale button
 * shows. Both callbacks first reset and hide ivSectionReveal and then clear and hide
 * touchAnimView. onZoomChanged then compares the zoomed drawing size with the task view's
 * on-screen size. The activity's view fields are read directly, so ivSectionReveal, taskView and
 * ivResetScale must be bound before these fire, or a Kotlin uninitialized-property exception is
 * thrown.
 */
package com.ixvonix.lib;

import android.graphics.PointF;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.PaintingRevealImageView;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingRevealCallback implements DailyRewardListener, PaintingCallback {

    public final PaintingTaskActivity activity;

    public PaintingRevealCallback(PaintingTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onZoomChanged(float currentRate, int mode) {
        // currentRate is the zoom factor that scales the drawing's SWidth and SHeight below.
        PaintingTaskActivity activity = this.activity;
        PaintingRevealImageView sectionReveal = activity.ivSectionReveal;
        if (sectionReveal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSectionReveal");
            throw null;
        }
        sectionReveal.reset();
        View sectionRevealView = activity.ivSectionReveal;
        if (sectionRevealView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSectionReveal");
            throw null;
        }
        sectionRevealView.setVisibility(View.GONE);
        View touchAnimView = activity.touchAnimView;
        // touchAnimView is optional and skipped when null, unlike ivSectionReveal, which must be
        // set.
        if (touchAnimView != null) touchAnimView.clearAnimation();
        View touchAnimView2 = activity.touchAnimView;
        if (touchAnimView2 != null) touchAnimView2.setVisibility(View.GONE);
        View taskView = activity.taskView;
        if (taskView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskView");
            throw null;
        }
        // The button update is skipped until the view has been laid out. A zero width or height
        // would make the ratios below infinite.
        if (taskView.getWidth() > 0) {
            View taskView2 = activity.taskView;
            if (taskView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskView");
                throw null;
            }
            if (taskView2.getHeight() > 0) {
                PaintingViewBase scaleView = activity.taskView;
                if (scaleView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
                float scaledWidth = scaleView.getSWidth() * currentRate;
                View widthView = activity.taskView;
                if (widthView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
                float widthRate = scaledWidth / widthView.getWidth();
                PaintingViewBase scaleView2 = activity.taskView;
                if (scaleView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
                float scaledHeight = scaleView2.getSHeight() * currentRate;
                View heightView = activity.taskView;
                if (heightView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
                // The larger axis ratio decides. Example: SWidth 1000 at rate 2 over a 1080 px
                // wide view gives about 1.85; SHeight 800 at rate 2 over a 1920 px tall view gives
                // about 0.83. maxRate is therefore 1.85, and the button shows because that exceeds
                // 1.5.
                float maxRate = Math.max(widthRate, scaledHeight / heightView.getHeight());
                View resetScale = activity.ivResetScale;
                if (resetScale == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivResetScale");
                    throw null;
                }
                resetScale.setVisibility(maxRate > 1.5f ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public final void onRevealReset(int sectionIndex, PointF touchPoint) {
        PaintingTaskActivity activity = this.activity;
        PaintingRevealImageView sectionReveal = activity.ivSectionReveal;
        if (sectionReveal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSectionReveal");
            throw null;
        }
        sectionReveal.reset();
        View sectionRevealView = activity.ivSectionReveal;
        if (sectionRevealView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSectionReveal");
            throw null;
        }
        sectionRevealView.setVisibility(View.GONE);
        View touchAnimView = activity.touchAnimView;
        if (touchAnimView != null) touchAnimView.clearAnimation();
        View touchAnimView2 = activity.touchAnimView;
        if (touchAnimView2 != null) touchAnimView2.setVisibility(View.GONE);
    }
}
