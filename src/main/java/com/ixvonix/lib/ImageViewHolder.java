package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;
import kotlin.Pair;

/**
 * Image tile with title and loading indicator.
 *
 * <p>Two uses: the category tiles of CategoryAdapter (layout_category_item: title, icon, premium
 * badge; a click goes through TaggedClickListener kind 6, which reads {@link #handler} as the
 * pair (FragmentActivity, ModuleFragment)), and the module theme rows (ItemLoadingHolder), whose
 * preview DispatchRunnable3 kind 14 loads into {@link #imageView}. ImageLoadListener2 kind 6
 * hides {@link #loadingView} once the image is in.
 */
public class ImageViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    /** (FragmentActivity, ModuleFragment) for the category click; null for module theme rows. */
    public final Pair handler;
    public final AppCompatImageView imageView;
    public final AppCompatImageView ivImage;
    public final TextView titleView;
    public final TextView tvTitle;
    public final View ivPremium;
    public final ItemLoadingView loadingView;

    /** Category tile: all views are present (detached stand-ins when the layout lacks one). */
    public ImageViewHolder(FragmentActivity activity, View itemView, MultiTypeHandler clickHandler) {
        super(itemView);
        this.context = activity;
        Object first = clickHandler != null && clickHandler.first != null ? clickHandler.first : activity;
        this.handler = new Pair(first, clickHandler != null ? clickHandler.second : null);
        View image = itemView.findViewById(R.id.iv_image);
        this.imageView = image instanceof AppCompatImageView ? (AppCompatImageView) image : new AppCompatImageView(activity);
        this.ivImage = this.imageView;
        View title = itemView.findViewById(R.id.tv_title);
        this.titleView = title instanceof TextView ? (TextView) title : new TextView(activity);
        this.tvTitle = this.titleView;
        View premium = itemView.findViewById(R.id.iv_premium);
        this.ivPremium = premium != null ? premium : new View(activity);
        View loading = itemView.findViewById(R.id.loading);
        this.loadingView = loading instanceof ItemLoadingView ? (ItemLoadingView) loading : null;
    }

    /** Row without a click pair: image, title and loading view may be absent (null). */
    public ImageViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        this.handler = null;
        View image = itemView.findViewById(R.id.iv_image);
        if (image == null) {
            image = itemView.findViewById(R.id.iv_preview1);
        }
        this.imageView = image instanceof AppCompatImageView ? (AppCompatImageView) image : null;
        this.ivImage = this.imageView;
        View title = itemView.findViewById(R.id.tv_title);
        this.titleView = title instanceof TextView ? (TextView) title : null;
        this.tvTitle = this.titleView;
        this.ivPremium = itemView.findViewById(R.id.iv_premium);
        View loading = itemView.findViewById(R.id.loading);
        if (!(loading instanceof ItemLoadingView)) {
            loading = itemView.findViewById(R.id.animation_view1);
        }
        this.loadingView = loading instanceof ItemLoadingView ? (ItemLoadingView) loading : null;
    }
}
