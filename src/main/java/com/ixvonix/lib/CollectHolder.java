/*
 * Looks up the row's views once, in the constructor, so binding code can use them later without
 * further lookups. The two image fields fall back to new detached AppCompatImageViews when the
 * view is missing or of another type, so they are never null. loadingView has no fallback, and
 * presenter is not set here and starts null.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

/**
 * A picture of the search and recommend results: its thumbnail (e), the loading animation and
 * the collect (favourite) button. itemType 7 and 8 are search results.
 */
public final class CollectHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView e;
    public final AppCompatImageView collectImage;
    public final ItemLoadingView loadingView;
    public final int itemType;
    public SearchPresenter presenter;

    public CollectHolder(View itemView, int itemType) {
        super(itemView);
        this.itemType = itemType;
        View image = itemView.findViewById(R.id.iv_icon);
        // A fallback view is not attached to itemView, so anything shown in it never appears on
        // screen.
        this.e = image instanceof AppCompatImageView ? (AppCompatImageView) image : new AppCompatImageView(itemView.getContext());
        // getIdentifier looks up the id by name at run time and returns 0 when no such id exists.
        // That case is skipped and falls through to the fallback.
        int collectId = itemView.getResources().getIdentifier("iv_collect", "id", itemView.getContext().getPackageName());
        View collect = collectId != 0 ? itemView.findViewById(collectId) : null;
        this.collectImage = collect instanceof AppCompatImageView ? (AppCompatImageView) collect : new AppCompatImageView(itemView.getContext());
        View loading = itemView.findViewById(R.id.animation_view);
        // Unlike the two image fields, this can be null, so callers must check it.
        this.loadingView = loading instanceof ItemLoadingView ? (ItemLoadingView) loading : null;
    }
}
