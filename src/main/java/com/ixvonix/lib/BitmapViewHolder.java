package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

/**
 * Base of the banner rows: the banner picture, the placeholder shown while it loads and the
 * loading animation. A tap goes to the listener set by setClickListener.
 */
public abstract class BitmapViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatImageView imageView;
    public final AppCompatImageView previewImage;
    public final ItemLoadingView loadingView;
    public final View placeholder;

    public BitmapViewHolder(View itemView) {
        super(itemView);
        View image = itemView.findViewById(R.id.iv_preview);
        this.imageView = image instanceof AppCompatImageView ? (AppCompatImageView) image : new AppCompatImageView(itemView.getContext());
        this.previewImage = this.imageView;
        View loading = itemView.findViewById(R.id.animation_view);
        this.loadingView = loading instanceof ItemLoadingView ? (ItemLoadingView) loading : new ItemLoadingView(itemView.getContext());
        View card = itemView.findViewById(R.id.preview_card);
        this.placeholder = card != null ? card : this.loadingView;
    }

    public void setClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }
}
