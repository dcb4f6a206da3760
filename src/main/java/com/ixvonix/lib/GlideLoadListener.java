package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Shows the holder's loading indicator on failure and hides it once the image is ready. Both
 * classIds behave the same.
 */
public final class GlideLoadListener implements RequestListener {
    public final int classId;
    public final NewsViewHolder callback;

    public GlideLoadListener(NewsViewHolder newsViewHolder, int i) {
        this.classId = i;
        this.callback = newsViewHolder;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        switch (this.classId) {
            case 0:
                this.callback.setDefaultIconVisibility(0);
                // Returning false leaves Glide's normal handling in place, such as its error
                // drawable or setting the resource on the target.
                return false;
            default:
                this.callback.setDefaultIconVisibility(0);
                return false;
        }
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable) obj;
        switch (this.classId) {
            case 0:
                // 8 is View.GONE; the failure branch uses 0, View.VISIBLE.
                this.callback.setDefaultIconVisibility(8);
                return false;
            default:
                this.callback.setDefaultIconVisibility(8);
                return false;
        }
    }
}
