/*
 * Holds the views of one promotion store list item and restyles them by state through applyState.
 * The preview is found by a compiled id and must exist. The background image and the card are
 * looked up by resource name at runtime and may be absent, so every use of them is null-checked.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HalloweenPromotionViewHolder extends RecyclerView.ViewHolder {
    public final HalloweenPromotionStoreActivity context;
    public final AppCompatImageView previewView;
    public final AppCompatImageView backgroundView;
    public final CardView cardView;

    /**
     * context must be non-null and is kept for the colors and drawables used in applyState. The
     * ids for iv_bg and view_card are resolved by name in the app's package; if no such view is
     * found, the field is null.
     */
    public HalloweenPromotionViewHolder(HalloweenPromotionStoreActivity context, View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        View preview = itemView.findViewById(R.id.iv_preview);
        Intrinsics.checkNotNullExpressionValue(preview, "findViewById(...)");
        this.previewView = (AppCompatImageView)preview;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        String resourceName = "iv_bg";
        String packageName = context.getPackageName();
        int resourceId = AbstractValueEncoder.getResourceId(resources, resourceName, "id", packageName);
        this.backgroundView = (AppCompatImageView)itemView.findViewById(resourceId);
        resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        resourceName = "view_card";
        packageName = context.getPackageName();
        resourceId = AbstractValueEncoder.getResourceId(resources, resourceName, "id", packageName);
        this.cardView = (CardView)itemView.findViewById(resourceId);
    }

    /**
     * States 1 and 2 show the background tinted with shadow color 1 or 2 and give the card the
     * plain item foreground. Any other value, such as 0, hides the background and gives the card
     * the selected foreground instead.
     */
    public final void applyState(int state) {
        Drawable background;
        Drawable foreground;
        switch (state) {
            case 1:
                AppCompatImageView backgroundView = this.backgroundView;
                if (backgroundView != null) {
                    backgroundView.setVisibility(View.VISIBLE);
                }
                if (backgroundView != null) {
                    backgroundView.setBackgroundColor(this.context.getColor(R.color.gallery_shadow_color_1));
                }
                CardView cardView = this.cardView;
                if (cardView != null) {
                    Context context = this.context;
                    background = AppCompatResources.getDrawable(context, R.drawable.bg_auto_scroll_item);
                    cardView.setForeground(background);
                }
                break;
            case 2:
                backgroundView = this.backgroundView;
                if (backgroundView != null) {
                    backgroundView.setVisibility(View.VISIBLE);
                }
                if (backgroundView != null) {
                    backgroundView.setBackgroundColor(this.context.getColor(R.color.gallery_shadow_color_2));
                }
                cardView = this.cardView;
                if (cardView != null) {
                    Context context = this.context;
                    background = AppCompatResources.getDrawable(context, R.drawable.bg_auto_scroll_item);
                    cardView.setForeground(background);
                }
                break;
            // GONE rather than INVISIBLE, so the hidden background takes no layout space.
            default:
                backgroundView = this.backgroundView;
                if (backgroundView != null) {
                    backgroundView.setVisibility(View.GONE);
                }
                cardView = this.cardView;
                if (cardView != null) {
                    Context context = this.context;
                    foreground = AppCompatResources.getDrawable(context, R.drawable.bg_auto_scroll_item_select);
                    cardView.setForeground(foreground);
                }
        }
    }
}
