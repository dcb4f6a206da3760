/*
 * One Animator listener serves two animations, and type selects which. Type 0 drives a badge in a
 * DailyBadgeFragment. On start it places the badge image at the x and y held in an int array
 * payload and shows it. On end it hides the badge, opens the task for the brief held in subject,
 * and refreshes the fragment's adapter. Any other type acts only on end: if the host context
 * yields a LifecycleOwner, it launches TaskViewAnimationJob in that owner's lifecycle scope with
 * the task view and value animator. Cancel and repeat do nothing beyond an argument check.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.PaintingTaskView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
   /**
    * The meaning of host, subject and payload depends on type. A caller that pairs them wrongly
    * gets a ClassCastException inside the callbacks.
    */
   public final int type;
   public final Object host;
   public final Object subject;
   public final Cloneable payload;

   public AnimatorCallbacks(Object rsSource3, Object observerTag, Cloneable dataHandler, int type) {
      this.type = type;
      this.host = rsSource3;
      this.subject = observerTag;
      this.payload = dataHandler;
   }

   private final void onAnimationAborted(Animator animation) {
   }

   private final void onAnimationHalted(Animator animation) {
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      switch(this.type) {
      case 0:
         break;
      default:
         // Only non-zero types check the argument, so type 0 accepts a null animation here.
         Intrinsics.checkNotNullParameter(animation, "animation");
      }

   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      switch(this.type) {
      case 0: {
         DailyBadgeFragment fragment = (DailyBadgeFragment)this.host;
         DailyBadgeBinding binding = fragment.binding;
         // A null binding makes the Kotlin helper throw, so the following throw is never reached.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((AppCompatImageView)binding.badgeImage).setVisibility(8);
         fragment.openTaskActivity((PaintingTaskBrief)this.subject);
         RecyclerView.Adapter adapter = fragment.adapter;
         // The adapter refresh is skipped when the fragment has no adapter yet.
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(animation, "animation");
         // If the context yields no LifecycleOwner, the follow-up job is not started and the
         // animation just ends.
         LifecycleOwner owner = AdDebugConfig.lifecycleOwner((Context)this.host);
         if (owner != null) {
            // Running the job in the owner's lifecycle scope means it is cancelled when that
            // lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskViewAnimationJob(owner, (PaintingTaskView)this.subject, (ValueAnimator)this.payload, (Continuation)null));
         }
         return;
      }
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
      switch(this.type) {
      case 0:
         break;
      default:
         Intrinsics.checkNotNullParameter(animation, "animation");
      }

   }

   @Override
   public final void onAnimationStart(Animator animation) {
      switch(this.type) {
      case 0: {
         DailyBadgeFragment fragment = (DailyBadgeFragment)this.host;
         DailyBadgeBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The payload must be an int array with at least two elements, x at index 0 and y at
         // index 1. For example, {120, 340} puts the badge's left edge at 120 px and its top at
         // 340 px.
         int[] position = (int[])this.payload;
         float x = (float)position[0];
         ((AppCompatImageView)binding.badgeImage).setX(x);
         // The binding is read again before each use, and each read repeats the uninitialized
         // check.
         DailyBadgeBinding bindingForY = fragment.binding;
         if (bindingForY == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         float y = (float)position[1];
         ((AppCompatImageView)bindingForY.badgeImage).setY(y);
         DailyBadgeBinding bindingForVisibility = fragment.binding;
         if (bindingForVisibility == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((AppCompatImageView)bindingForVisibility.badgeImage).setVisibility(0);
         return;
      }
      default:
         Intrinsics.checkNotNullParameter(animation, "animation");
      }

   }
}
