/*
 * One animator listener class serves several screens, with mode choosing the target's type and
 * what happens when an animation ends or is cancelled. Start and repeat only null-check the
 * animator, and cancel does real work only in the default mode. Modes 3, 5 and 6 skip the animator
 * null check in every callback, and a target of the wrong type for its mode fails with
 * ClassCastException once its end or cancel branch casts it.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.art.activity.DiamondRewardFinishActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.view.ColorDoneLottieAnimationView;
import com.norsalix.art.view.PaintingRevealImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MultiModeAnimatorListener implements Animator.AnimatorListener {
   public final int mode;
   /**
    * Its type depends on mode: a view, an activity, a PaintingTaskCallback, a ShimmerFrameLayout
    * or an ObjectRef holding a view.
    */
   public final Object target;

   public MultiModeAnimatorListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   public void onAnimationCancel(Animator animation) {
      switch (this.mode) {
         case 0:
         case 1:
         case 4:
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         case 2:
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         case 3:
         case 5:
         case 6:
            break;
         // Default covers any mode outside 0 to 6; cancel marks the enter animation as ended and
         // restores both previews to full alpha, but does not start the paint animation as end
         // does.
         default:
            Intrinsics.checkNotNullParameter(animation, "p0");
            TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity)this.target;
            (activity).hasEnterAnimationEnded = true;
            View ivFinishPreview = activity.getIvPaintingPreview();
            if (ivFinishPreview != null) {
               ivFinishPreview.setAlpha(1.0F);
            }

            View ivFinishPreviewSecondary = activity.ivPaintingOverlay;
            if (ivFinishPreviewSecondary != null) {
               ivFinishPreviewSecondary.setAlpha(1.0F);
            }
      }
   }

   public void onAnimationEnd(Animator animation) {
      switch (this.mode) {
         case 0:
            // 8 is View.GONE, so the finished animation view is removed from layout.
            Intrinsics.checkNotNullParameter(animation, "animation");
            ((ColorDoneLottieAnimationView)this.target).setVisibility(8);
            break;
         case 1:
            Intrinsics.checkNotNullParameter(animation, "animation");
            View ivAnimationGift = ((DiamondRewardFinishActivity)this.target).ivAnimationGift;
            if (ivAnimationGift != null) {
               ivAnimationGift.setVisibility(8);
            }
            break;
         case 2:
            Intrinsics.checkNotNullParameter(animation, "animation");
            PaintingTaskCallback containerCallback = (PaintingTaskCallback)this.target;
            // A callback flagged for cleanup schedules nothing; otherwise the manager runnable
            // runs on the container one second later.
            if (!containerCallback.cleanupOnFinish) {
               View container = (ConstraintLayout)containerCallback.container;
               if (container == null) {
                  // An unset container throws the Kotlin uninitialized-property error naming
                  // clContainer rather than a NullPointerException.
                  Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                  throw null;
               }

               container.postDelayed((DispatchRunnable4)containerCallback.manager, 1000L);
            }
            break;
         case 3:
            PaintingTaskCallback giftCallback = (PaintingTaskCallback)this.target;
            if (!giftCallback.cleanupOnFinish) {
               AppCompatImageView ivGift = (AppCompatImageView)giftCallback.container;
               if (ivGift == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                  throw null;
               }

               // 0 is View.VISIBLE: the manager runnable is queued on the owner Handler after ten
               // seconds only while the gift is still shown.
               if (ivGift.getVisibility() == 0) {
                  ((Handler)giftCallback.owner).postDelayed((DispatchRunnable4)giftCallback.manager, 10000L);
               }
            }
            break;
         case 4:
            Intrinsics.checkNotNullParameter(animation, "animation");
            PaintingRevealImageView revealView = (PaintingRevealImageView)this.target;
            revealView.setVisibility(8);
            Bitmap revealBitmap = revealView.revealBitmap;
            if (revealBitmap != null) {
               // The bitmap is recycled and the field cleared so the hidden view no longer holds
               // its pixels; a null bitmap is skipped.
               revealBitmap.recycle();
            }

            revealView.revealBitmap = null;
            break;
         case 5:
            ((ShimmerFrameLayout)this.target).stopShimmer();
            break;
         // Reads the ref's element when the animation ends, so whichever view was assigned last is
         // the one hidden.
         case 6:
            ((View)((Ref.ObjectRef)this.target).element).setVisibility(8);
            break;
         default:
            Intrinsics.checkNotNullParameter(animation, "p0");
            // Differs from cancel only by calling tryStartPaintAnimation with the activity's
            // current task, after the flag is set.
            TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity)this.target;
            (activity).hasEnterAnimationEnded = true;
            (activity).tryStartPaintAnimation((activity).currentTask);
            View ivFinishPreview = activity.getIvPaintingPreview();
            if (ivFinishPreview != null) {
               ivFinishPreview.setAlpha(1.0F);
            }

            View ivFinishPreviewSecondary = activity.ivPaintingOverlay;
            if (ivFinishPreviewSecondary != null) {
               ivFinishPreviewSecondary.setAlpha(1.0F);
            }
      }
   }

   /**
    * Repeat and start have no effect beyond the null check.
    */
   public void onAnimationRepeat(Animator animation) {
      switch (this.mode) {
         case 0:
         case 1:
         case 4:
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         case 2:
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         case 3:
         case 5:
         case 6:
            break;
         default:
            Intrinsics.checkNotNullParameter(animation, "p0");
      }
   }

   public void onAnimationStart(Animator animation) {
      switch (this.mode) {
         case 0:
         case 1:
         case 4:
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         case 2:
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
         case 3:
         case 5:
         case 6:
            break;
         default:
            Intrinsics.checkNotNullParameter(animation, "p0");
      }
   }
}
