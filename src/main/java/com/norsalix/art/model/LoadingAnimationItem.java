/*
 * Holds the state flags and view references of the painting screen's loading overlay as plain
 * fields with getters and setters; it does no work itself. Callers bind the views through the
 * setters, and nothing here ties the initialized flag to those views being set, so each view
 * getter returns null until its setter has run. No method holds a lock.
 */
package com.norsalix.art.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The state of the painting screen's loading overlay: its views once bound, whether it is
 * animating, whether it may be hidden yet, and how long it shows at least.
 */
public class LoadingAnimationItem {
    /**
     * Starts true, so the overlay may be hidden unless a caller clears this first.
     */
    private boolean canHideLoading = true;
    private boolean initialized;
    private boolean animating;
    /**
     * A counter kept by callers; it starts at 0, and nothing here raises or resets it.
     */
    private int onStopCount;
    /**
     * The least time the overlay shows: 1500 until a caller sets another value.
     */
    private long defaultLoadingTime = 1500L;
    /**
     * The overlay's views, from here down, are all null until bound through their setters.
     */
    private TextView tvLoading;
    private View lavLoading;
    private ProgressBar pbLoading;
    private ImageView ivLoadingImage;
    private View cvLoadingImage;
    private TextView tvLoadingImage;
    private View ivProcessCursor;

    public boolean getCanHideLoading() {
        return canHideLoading;
    }

    public void setCanHideLoading(boolean canHideLoading) {
        this.canHideLoading = canHideLoading;
    }

    /**
     * Returns only the stored flag; it does not check whether any view is bound.
     */
    public boolean getInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public int getOnStopCount() {
        return onStopCount;
    }

    public void setOnStopCount(int onStopCount) {
        this.onStopCount = onStopCount;
    }

    public long getDefaultLoadingTime() {
        return defaultLoadingTime;
    }

    public void setDefaultLoadingTime(long defaultLoadingTime) {
        this.defaultLoadingTime = defaultLoadingTime;
    }

    public TextView getTvLoading() {
        return tvLoading;
    }

    public void setTvLoading(TextView tvLoading) {
        this.tvLoading = tvLoading;
    }

    public View getLavLoading() {
        return lavLoading;
    }

    public void setLavLoading(View lavLoading) {
        this.lavLoading = lavLoading;
    }

    public ProgressBar getPbLoading() {
        return pbLoading;
    }

    public void setPbLoading(ProgressBar pbLoading) {
        this.pbLoading = pbLoading;
    }

    public ImageView getIvLoadingImage() {
        return ivLoadingImage;
    }

    public void setIvLoadingImage(ImageView ivLoadingImage) {
        this.ivLoadingImage = ivLoadingImage;
    }

    public View getCvLoadingImage() {
        return cvLoadingImage;
    }

    public void setCvLoadingImage(View cvLoadingImage) {
        this.cvLoadingImage = cvLoadingImage;
    }

    public TextView getTvLoadingImage() {
        return tvLoadingImage;
    }

    public void setTvLoadingImage(TextView tvLoadingImage) {
        this.tvLoadingImage = tvLoadingImage;
    }

    public View getIvProcessCursor() {
        return ivProcessCursor;
    }

    public void setIvProcessCursor(View ivProcessCursor) {
        this.ivProcessCursor = ivProcessCursor;
    }
}
