/*
 * RecyclerView holder for an item row: it finds the image, time, title, description and loading
 * views once, in its constructor, and keeps them in final fields for later binding.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final ItemLoadingView loadingView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;

    /**
     * context is only null-checked; it is not stored.
     */
    public ItemViewHolder3(View itemView, FragmentActivity context) {
        super(itemView);
        Intrinsics.checkNotNullParameter(context, "context");
        // Each lookup is checked for null and then cast; a row layout without one of these ids
        // throws NullPointerException during construction, and a view of a different class throws
        // ClassCastException.
        View image = itemView.findViewById(R.id.iv_image);
        Intrinsics.checkNotNullExpressionValue(image, "findViewById(...)");
        this.imageView = (AppCompatImageView)image;
        View time = itemView.findViewById(R.id.tv_time);
        Intrinsics.checkNotNullExpressionValue(time, "findViewById(...)");
        this.timeView = (AppCompatTextView)time;
        View title = itemView.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleView = (AppCompatTextView)title;
        View description = itemView.findViewById(R.id.tv_description);
        Intrinsics.checkNotNullExpressionValue(description, "findViewById(...)");
        this.descriptionView = (AppCompatTextView)description;
        View loading = itemView.findViewById(R.id.loading);
        Intrinsics.checkNotNullExpressionValue(loading, "findViewById(...)");
        // The view with id loading must be an ItemLoadingView, not just any View.
        this.loadingView = (ItemLoadingView)loading;
    }
}
