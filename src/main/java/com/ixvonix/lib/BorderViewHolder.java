/*
 * Binds a RecyclerView row that has start and end border views and a banner ad view, and registers
 * the banner as an observer of the hosting activity's lifecycle.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.ad.FinishBannerAdView;
import kotlin.jvm.internal.Intrinsics;

public final class BorderViewHolder extends RecyclerView.ViewHolder {
    public final View startBorder;
    public final View endBorder;

    public BorderViewHolder(View itemView) {
        super(itemView);
        // The border views are found by resource name in the item's package at runtime, not
        // through compiled R ids.
        this.startBorder = itemView.findViewById(AbstractValueEncoder.getResourceId(itemView.getResources(),
                "iv_start_border", "id", itemView.getContext().getPackageName()));
        this.endBorder = itemView.findViewById(AbstractValueEncoder.getResourceId(itemView.getResources(),
                "iv_end_border", "id", itemView.getContext().getPackageName()));

        FinishBannerAdView bannerAdView = (FinishBannerAdView) itemView.findViewById(R.id.banner_ad);
        Context context = itemView.getContext();
        ComponentActivity activity;
        // Only a context that is itself a ComponentActivity gets the observer. If the activity is
        // wrapped in a ContextWrapper, the banner is left unobserved.
        if (context instanceof ComponentActivity) {
            activity = (ComponentActivity) context;
        } else {
            activity = null;
        }

        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                // The layout must contain the banner view; if it is missing, this throws rather
                // than adding a null observer.
                Intrinsics.checkNotNull(bannerAdView);
                lifecycle.addObserver(bannerAdView);
            }
        }
    }
}
