/*
 * Animator listener for an exhibition dialog that, when the Lottie animation ends, hides the
 * Lottie view and shows the static image and the light view. The placeholder is shown only while
 * the dialog is still attached and not closing. Start, repeat and cancel only check that the
 * animator is not null.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.internal.Intrinsics;

public final class LottieFadeListener implements Animator.AnimatorListener {
    public final ExhibitionDialog fragment;
    public final LottieAnimationView lottieView;
    public final ShapeableImageView shapeableImage;
    public final View placeholder;
    public final View rootView;

    public LottieFadeListener(LottieAnimationView lottieAnimationView, ShapeableImageView shapeableImageView, ExhibitionDialog exhibitionDialog, View view, View view2) {
        this.lottieView = lottieAnimationView;
        this.shapeableImage = shapeableImageView;
        this.fragment = exhibitionDialog;
        this.placeholder = view;
        this.rootView = view2;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // The Kotlin check throws if the animator is null; no other action is taken on cancel.
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // 8 hides the animation and frees its space; 0 makes the replacement views visible.
        this.lottieView.setVisibility(8);
        ShapeableImageView shapeableImageView = this.shapeableImage;
        // The image view is optional and skipped when null.
        if (shapeableImageView != null) {
            shapeableImageView.setVisibility(0);
        }
        // The placeholder is left hidden once the dialog is closing or no longer added.
        if (!this.fragment.closing && this.fragment.isAdded() && this.placeholder != null) {
            this.placeholder.setVisibility(0);
        }
        // The light view is looked up on each end, and a layout without it is tolerated.
        View findViewById = this.rootView.findViewById(R.id.lav_light);
        if (findViewById != null) {
            findViewById.setVisibility(0);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
