package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * A banner's GIF load: when it is ready the banner's loading view hides; when it fails the callback
 * gets the still image's url to show instead.
 */
public final class GifLoadListener implements RequestListener {
    public final RecyclerView.ViewHolder holder;
    public final String imageUrl;
    public final Function1 callback;

    public GifLoadListener(RecyclerView.ViewHolder holder, String imageUrl, Function1 callback) {
        this.holder = holder;
        this.imageUrl = imageUrl;
        this.callback = callback;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        this.callback.invoke(this.imageUrl);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        View loading = this.holder.itemView.findViewById(R.id.loading_view);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        return false;
    }
}
