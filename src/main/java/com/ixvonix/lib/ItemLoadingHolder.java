package com.ixvonix.lib;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Square row of ModuleThemeListAdapter: title, preview image and the "m of n" progress of the
 * theme's pictures. Every view is optional (null when the layout lacks it); the adapter checks.
 */
public final class ItemLoadingHolder extends ImageViewHolder {
    public final ProgressBar progressBar;
    public final AppCompatTextView progressText;

    public ItemLoadingHolder(View itemView) {
        super(itemView);
        View bar = itemView.findViewById(R.id.progress_bar);
        this.progressBar = bar instanceof ProgressBar ? (ProgressBar) bar : null;
        View text = itemView.findViewById(R.id.tv_progress);
        this.progressText = text instanceof AppCompatTextView ? (AppCompatTextView) text : null;
    }
}
