/*
 * Drives a loading overlay's views inside a HideNavigationBarActivity, on top of
 * LoadingAnimationItem state such as initialized, animating and onStopCount. bindViews must run
 * first: it looks up the views once, some by fixed R ids and some by name through
 * AbstractValueEncoder.getResourceId, then hides the text and image views. showLoading makes the
 * progress and animation views visible and, on the first call of each animating run, posts
 * DelayedRetry kind 12 after the default loading time. hideLoading clears animating and hides the
 * text and progress bar, while updateProgress sets the percentage label, the bar value and the
 * cursor's horizontal position.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.activity.HideNavigationBarActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.LoadingAnimationItem;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingLoadingView extends LoadingAnimationItem {

    public PaintingLoadingView() {
        // Loading starts as not hideable.
        setCanHideLoading(false);
    }

    /**
     * Default label, replaced by the localized R.string.from on every showLoading call.
     */
    public String fromText = "From";

    /** Runs once when the loading may hide (DelayedRetry kind 12), then is cleared. */
    private kotlin.jvm.functions.Function0<kotlin.Unit> hideLoadingListener;

    public kotlin.jvm.functions.Function0<kotlin.Unit> getHideLoadingListener() {
        return hideLoadingListener;
    }

    public void setHideLoadingListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        this.hideLoadingListener = listener;
    }

    public final void bindViews(HideNavigationBarActivity activity) {
        // View lookups happen once per instance; later calls only reset visibility.
        if (!getInitialized()) {
            setInitialized(true);
            setTvLoading(activity.findViewById(R.id.tv_loading));
            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // Looked up by name in the activity's package at runtime instead of through an R
            // field.
            setLavLoading(activity.findViewById(AbstractValueEncoder.getResourceId(resources, "la_anim", "id", activity.getPackageName())));
            Resources resources1 = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources1, "getResources(...)");
            setPbLoading(activity.findViewById(AbstractValueEncoder.getResourceId(resources1, "pb_loading", "id", activity.getPackageName())));
            setIvLoadingImage(activity.findViewById(R.id.iv_loading_image));
            setCvLoadingImage(activity.findViewById(R.id.cv_loading_image));

            Resources resources2 = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            setTvLoadingImage(activity.findViewById(AbstractValueEncoder.getResourceId(resources2, "tv_loading_image", "id", activity.getPackageName())));

            Resources resources3 = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
            setIvProcessCursor(activity.findViewById(AbstractValueEncoder.getResourceId(resources3, "iv_pr_cursor", "id", activity.getPackageName())));
        }

        View tvLoading = getTvLoading();
        if (tvLoading != null) {
            tvLoading.setVisibility(View.GONE);
        }

        View cvLoadingImage = getCvLoadingImage();
        if (cvLoadingImage != null) {
            cvLoadingImage.setVisibility(View.GONE);
        }

        View ivLoadingImage = getIvLoadingImage();
        if (ivLoadingImage != null) {
            ivLoadingImage.setVisibility(View.GONE);
        }
    }

    public final void showLoading(HideNavigationBarActivity activity) {
        // The animating flag limits this block to one run until hideLoading clears it, so repeated
        // calls post only one delayed callback.
        if (!isAnimating()) {
            setAnimating(true);

            View pbLoading = getPbLoading();
            if (pbLoading != null) {
                pbLoading.setVisibility(View.VISIBLE);
            }

            if (getOnStopCount() == 0) {
                View cvLoadingImage = getCvLoadingImage();
                if (cvLoadingImage != null) {
                    cvLoadingImage.setVisibility(View.VISIBLE);
                }
                View ivLoadingImage = getIvLoadingImage();
                if (ivLoadingImage != null) {
                    ivLoadingImage.setVisibility(View.VISIBLE);
                }
            }

            // new Handler() binds to the calling thread's Looper, so showLoading has to run on a
            // thread that has one, normally the main thread.
            new android.os.Handler().postDelayed(new DelayedRetry(PaintingLoadingView.this, 12), getDefaultLoadingTime());
        }

        // Unlike the block above, this and the label update run on every call.
        View lavLoading = getLavLoading();
        if (lavLoading != null) {
            lavLoading.setVisibility(View.VISIBLE);
        }

        String from = (activity.getResources().getString(R.string.from));
        Intrinsics.checkNotNullExpressionValue(from, "getString(...)");
        this.fromText = from;

        Object paintingTaskActivity = null;
        if (activity instanceof PaintingTaskActivity) {
            paintingTaskActivity = activity;
        }
        // getIntExtra returns -1 when the extra is absent, so the ad tip shows for any value the
        // intent supplied, including 0.
        if (paintingTaskActivity != null && (((PaintingTaskActivity) paintingTaskActivity).getIntent().getIntExtra("extra_show_unlock_ad_on_loading", -1) != -1)) {
            View adTips = (AppCompatTextView) ((PaintingTaskActivity) paintingTaskActivity).findViewById(R.id.tv_ad_tips);
            if (adTips != null) {
                adTips.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void hideLoading() {
        // Clearing animating lets the next showLoading post a new callback; the image and
        // animation views keep their visibility.
        setAnimating(false);

        View tvLoading = getTvLoading();
        if (tvLoading != null) {
            tvLoading.setVisibility(View.GONE);
        }

        View pbLoading = getPbLoading();
        if (pbLoading != null) {
            pbLoading.setVisibility(View.GONE);
        }
    }

    public final void updateProgress(int progress) {
        View tvLoading = getTvLoading();
        if (tvLoading != null) {
            tvLoading.setVisibility(View.VISIBLE);
            ((TextView) tvLoading).setText(tvLoading.getContext().getString(R.string.n_percentage, progress));
        }

        View pbLoading = getPbLoading();
        if (pbLoading != null) {
            ((ProgressBar) pbLoading).setProgress(progress);
        }
        View ivProcessCursor = getIvProcessCursor();
        if (ivProcessCursor != null) {
            // Falls back to a max of 100 when there is no progress bar.
            int max = 100;
            ProgressBar pbLoading1 = getPbLoading();
            if (pbLoading1 != null) {
                max = pbLoading1.getMax();
            }

            ViewGroup.LayoutParams layoutParams1 = ivProcessCursor.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams = layoutParams1 instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams1 : null;
            if (layoutParams != null) {
                // The bias positions the cursor along its constrained span: progress 30 of max 100
                // gives 0.3, placing it 30% from the start.
                layoutParams.horizontalBias = ((float) progress) / max;
            }
            ivProcessCursor.setLayoutParams(layoutParams);
        }
    }
}
