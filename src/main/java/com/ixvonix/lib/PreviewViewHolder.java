/*
 * Holds the views of one preview item for the binding code, along with the listener. A loading
 * animation, the preview image and a cancel icon are found by fixed ids, and two border views are
 * found by name.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public final ItemLoadingView animationView;
    public final AppCompatImageView cancelView;
    public final View endBorder;
    public final PaintingTaskListener listener;
    public final AppCompatImageView previewView;
    public final View startBorder;

    public PreviewViewHolder(View view, Context context, PaintingTaskListener listener) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");

        this.listener = listener;
        View foundAnimationView = view.findViewById(R.id.animation_view);
        // Each required view is checked at once, so a layout missing one fails when the holder is
        // built.
        Intrinsics.checkNotNullExpressionValue(foundAnimationView, "findViewById(...)");
        this.animationView = (ItemLoadingView) foundAnimationView;
        View foundPreviewView = view.findViewById(R.id.iv_preview);
        Intrinsics.checkNotNullExpressionValue(foundPreviewView, "findViewById(...)");
        this.previewView = (AppCompatImageView) foundPreviewView;
        View foundCancelView = view.findViewById(R.id.iv_cancel);
        Intrinsics.checkNotNullExpressionValue(foundCancelView, "findViewById(...)");
        this.cancelView = (AppCompatImageView) foundCancelView;
        // The borders are looked up by resource name and not checked, so startBorder and endBorder
        // are null when the layout has no such views.
        this.startBorder = view.findViewById(view.getResources().getIdentifier("iv_start_border", "id", view.getContext().getPackageName()));
        this.endBorder = view.findViewById(view.getResources().getIdentifier("iv_end_border", "id", view.getContext().getPackageName()));
    }
}
