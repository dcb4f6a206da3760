/*
 * Glide request listener that, when an image for a list item finishes loading, hides the item's
 * loading view and records the item's position in a shared set. The kind given at construction
 * decides how the resource is handled. As a plain Drawable, it also calls the holder's
 * onImageLoaded; as a GifDrawable, it does not. Every callback returns false, so Glide still
 * delivers the resource or the failure to the target as usual.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.ItemLoadingView;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ImageLoadListener implements RequestListener {

    /**
     * May be null, in which case positions are not tracked. As a LinkedHashSet it keeps each
     * position once, in first-load order.
     */
    public final LinkedHashSet loadedPositions;
    public final ItemViewHolder holder;
    // 0 and 1: static drawable, otherwise GIF
    public final int kind;

    public ImageLoadListener(ItemViewHolder holder, LinkedHashSet loadedPositions, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.loadedPositions = loadedPositions;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // A failed load leaves the loading view visible and records no position.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                {
                    Drawable drawable = (Drawable) resource;
                    ItemViewHolder holder = this.holder;
                    ItemLoadingView loadingView = holder.loadingView;
                    if (loadingView != null) {
                        // 8 is View.GONE, so the indicator also stops taking layout space.
                        loadingView.setVisibility(8);
                    }
                    holder.onImageLoaded();
                    Set positions = this.loadedPositions;
                    if (positions != null) {
                        positions.add(holder.getPosition());
                    }
                    return false;
                }
            case 1:
                {
                    Drawable drawable = (Drawable) resource;
                    ItemViewHolder holder = this.holder;
                    ItemLoadingView loadingView = holder.loadingView;
                    if (loadingView != null) {
                        loadingView.setVisibility(8);
                    }
                    holder.onImageLoaded();
                    Set positions = this.loadedPositions;
                    if (positions != null) {
                        positions.add(holder.getPosition());
                    }
                    return false;
                }
            default:
                {
                    // This cast requires the request for this kind to load a GIF; any other
                    // resource type throws ClassCastException.
                    GifDrawable drawable = (GifDrawable) resource;
                    ItemViewHolder holder = this.holder;
                    ItemLoadingView loadingView = holder.loadingView;
                    if (loadingView != null) {
                        loadingView.setVisibility(8);
                    }
                    Set positions = this.loadedPositions;
                    if (positions != null) {
                        positions.add(holder.getPosition());
                    }
                    return false;
                }
        }
    }
}
