/*
 * Shrinks a view toward its bottom edge as back-gesture progress grows, and builds an animator
 * that returns it to full size. updateProgress turns the pixel limits read in the constructor into
 * scale fractions of the current view size and applies them to the view and to each direct child's
 * vertical scale. createResetAnimator undoes exactly those scale properties; the caller must start
 * the returned set.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class BackProgressBottomContainer extends BackAnimationController {
    /**
     * Pixel dimension from resources: how far the width may shrink at full progress.
     * maxScaleYDistance plays the same role for the height.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackProgressBottomContainer(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance =
                resources.getDimension(DimenResources.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance =
                resources.getDimension(DimenResources.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createResetAnimator() {
        AnimatorSet resetAnimator = new AnimatorSet();
        Property property = View.SCALE_X;
        float[] fArr = {1.0f};
        View view = this.view;
        // The view's scaleX and scaleY animate back to 1 together.
        resetAnimator.playTogether(
                ObjectAnimator.ofFloat(view, property, fArr), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Only child scaleY is reset because updateProgress changes nothing else on the
                // children; these animators join the same set and run alongside the parent's.
                resetAnimator.playTogether(
                        ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
            }
        }
        resetAnimator.setInterpolator(new FastOutSlowInInterpolator());
        return resetAnimator;
    }

    public final void updateProgress(float progress) {
        float interpolatedProgress = this.easingInterpolator.getInterpolation(progress);
        float width = this.view.getWidth();
        float height = this.view.getHeight();
        // A view that is not laid out has zero size; returning here avoids dividing by zero below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Converts pixels to a scale fraction, e.g. 40 px on a 400 px wide view gives 0.1; at
        // eased progress 0.5 the lerp gives 0.05 and scaleX becomes 0.95.
        float interpolatedMaxScaleXDistance = this.maxScaleXDistance / width;
        float interpolatedMaxScaleYDistance = this.maxScaleYDistance / height;
        float childScaleXProgress =
                MathUtils.lerp(0.0f, interpolatedMaxScaleXDistance, interpolatedProgress);
        float childScaleYProgress =
                MathUtils.lerp(0.0f, interpolatedMaxScaleYDistance, interpolatedProgress);
        float childScaleX = 1.0f - childScaleXProgress;
        float childScaleY = 1.0f - childScaleYProgress;
        this.view.setScaleX(childScaleX);
        // Pivot at the bottom edge keeps the bottom fixed while the top moves down.
        this.view.setPivotY(height);
        this.view.setScaleY(childScaleY);
        if (this.view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) this.view).getChildCount(); i++) {
                View childAt = ((ViewGroup) this.view).getChildAt(i);
                // Pivot at the parent's top edge, in child coordinates; scaleY of scaleX/scaleY
                // cancels the parent's extra vertical squash, e.g. 0.95/0.9 ≈ 1.056, so children
                // scale by 0.95 both ways. A zero parent scaleY falls back to 1 to avoid division
                // by zero.
                childAt.setPivotY(-childAt.getTop());
                float f = 1.0f;
                if (childScaleY != 0.0f) {
                    f = childScaleX / childScaleY;
                }
                childAt.setScaleY(f);
            }
        }
    }
}
