/*
 * A Glide request listener that logs the root causes of failed image loads and otherwise leaves
 * handling to Glide. Both type values behave the same in each method.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener3 implements RequestListener {
    public final int type;

    public ImageLoadListener3(int type) {
        this.type = type;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        switch (type) {
            case 0:
                if (glideException != null) {
                    glideException.logRootCauses("SetImageByUrlUtils");
                }
                return false;
            default:
                if (glideException != null) {
                    glideException.logRootCauses("SetImageByUrlUtils");
                }
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (type) {
            case 0:
                Drawable drawable = (Drawable) resource;
                return false;
            default:
                Drawable loadedDrawable = (Drawable) resource;
                return false;
        }
    }
}
