/*
 * Glide RequestListener that updates the load indicator of the view holder or callback stored in
 * target. The kind value decides both the cast applied to target and the view that changes. Every
 * branch returns false, so Glide still delivers the result or failure to the Target as usual.
 */
package com.ixvonix.lib;


import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.ItemLoadingView;

public final class ImageLoadListener2 implements RequestListener {
    public final int kind;
    public final Object target;

    /**
     * target must match the type that kind casts to in onResourceReady, or a ClassCastException
     * occurs when the image arrives.
     */
    public ImageLoadListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target imageTarget, boolean z) {
        // Only kinds 0 and 9 react to a failure; every other kind ignores it and leaves its
        // loading view as it is.
        switch (this.kind) {
            case 0:
                ((BaseNewsViewHolder) this.target).setLoadingState(0);
                return false;
            case 9:
                // glideException may be null, so the root causes are logged only when it exists.
                if (glideException != null) {
                    glideException.logRootCauses("SetImageByUrlUtils");
                }
                ((BooleanCallback) this.target).invoke(Boolean.FALSE);
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target imageTarget, DataSource dataSource, boolean z) {
        switch (this.kind) {
            case 0:
                ((BaseNewsViewHolder) this.target).setLoadingState(8);
                return false;
            // Kinds 1, 4, 5 and 7 are not created by any code of this tree (their holders
            // are gone); they fall through to the default like any other unknown kind.
            case 2:
                ((PreviewViewHolder) this.target).animationView.setVisibility(8);
                return false;
            case 3:
                ((BitmapViewHolder) this.target).loadingView.setVisibility(8);
                return false;
            case 6: {
                // loadingView may be null in these holders, so it is hidden only if it exists.
                // Kinds 2, 3, 10 and the default do no null check.
                ItemLoadingView loadingView = ((ImageViewHolder) this.target).loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(8);
                }
                return false;
            }
            case 8: {
                ItemLoadingView loadingView = ((CollectHolder) this.target).loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(8);
                }
                return false;
            }
            case 9:
                ((BooleanCallback) this.target).invoke(Boolean.TRUE);
                return false;
            case 10:
                ((ItemHolder) this.target).loadingView.setVisibility(8);
                return false;
            // Every kind not listed above lands here, so its target must be an ItemViewHolder3.
            default:
                ((ItemViewHolder3) this.target).loadingView.setVisibility(8);
                return false;
        }
    }
}
