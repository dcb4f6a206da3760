/*
 * A Glide target that writes a loaded bitmap into one image view and sets or removes a grey filter
 * by the unlocked flag.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Puts a theme reward's icon into its view: in colour once unlocked, in grey before. */
public final class RewardIconTarget extends CustomTarget<Bitmap> {
    public final boolean isUnlocked;
    public final ImageView view;

    public RewardIconTarget(boolean isUnlocked, ImageView view) {
        this.isUnlocked = isUnlocked;
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.view.setImageBitmap(resource);
        if (this.isUnlocked) {
            // Clearing matters when the view earlier showed a locked icon, whose grey filter would
            // otherwise stay.
            this.view.clearColorFilter();
        } else {
            ColorMatrix grey = new ColorMatrix();
            // Saturation 0 maps each pixel to its luminance, so a red icon shows as a grey one.
            grey.setSaturation(0f);
            this.view.setColorFilter(new ColorMatrixColorFilter(grey));
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Once Glide clears the request the bitmap may be reused, so the placeholder replaces it.
        this.view.setImageDrawable(placeholder);
    }
}
