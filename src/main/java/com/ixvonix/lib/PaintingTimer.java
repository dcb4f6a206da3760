/*
 * CountDownTimer that drives several timed parts of PaintingTaskActivity, with mode choosing what
 * onTick and onFinish do. Mode 1 stores the remaining time in resumeIntervalMs and, when done,
 * starts a fresh 60-second mode 1 timer and reports a session event, so it repeats every minute.
 * Mode 2 checks every 700 ms, for up to 7 s, whether the interstitial ad is loaded, then restarts
 * bucketCountdown and shows the loading holder. Mode 0 fills the card award progress bar and hides
 * the card. Any other mode does the same for the double-hints panel.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTimer extends CountDownTimer {
   public final int mode;
   public final PaintingTaskActivity activity;

   /**
    * Mode 1 ticks once a second over the given duration.
    */
   public PaintingTimer(long millis, PaintingTaskActivity activity) {
      super(millis, 1000L);
      this.mode = 1;
      this.activity = activity;
   }
   /**
    * Mode 2 runs for 7000 ms with a tick every 700 ms, giving about ten ad checks.
    */
   public PaintingTimer(PaintingTaskActivity activity) {
      super(7000L, 700L);
      this.mode = 2;
      this.activity = activity;
   }

   public PaintingTimer(PaintingTaskActivity activity, long millis, int mode) {
      // A tick every 16 ms updates the progress bars about 60 times a second.
      super(millis, 16L);
      this.mode = mode;
      this.activity = activity;
   }

   /**
    * Hides the double-hints panel and shuts down the loading holder. It removes the holder's
    * pending runnable from the container, marks the holder to clean up on finish, cancels its
    * animator and any Lottie animation, and then cancels this timer. Throws
    * UninitializedPropertyAccessException if clDoubleHints, the container or the animator is
    * unset.
    */
   public void dismissHints() {
      PaintingTaskActivity activity = this.activity;
      View hintsView = activity.clDoubleHints;
      if (hintsView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clDoubleHints");
         throw null;
      }
      // 8 is View.GONE, so the panel also stops taking layout space.
      hintsView.setVisibility(8);
      PaintingTaskCallback holder = activity.hideLoadingHolder;
      View container = (ConstraintLayout) holder.container;
      if (container == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clContainer");
         throw null;
      }
      // Removing the callback first keeps a queued holder runnable from running after the panel is
      // gone.
      container.removeCallbacks((Runnable) holder.manager);
      holder.cleanupOnFinish = true;
      ValueAnimator animator = (ValueAnimator) holder.animator;
      if (animator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("animator");
         throw null;
      }
      animator.cancel();
      LottieAnimationView lottieView = (LottieAnimationView) holder.owner;
      if (lottieView != null) {
         lottieView.cancelAnimation();
      }
      this.cancel();
   }

   @Override
   public final void onFinish() {
      PaintingTaskActivity activity = this.activity;

      switch (this.mode)
      {
         case 0:
            View awardView = activity.cardAwardView;
            if (awardView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("cardAwardView");
               throw null;
            } else {
               awardView.setVisibility(8);
               this.cancel();
               return;
            }
         case 1:
            // Resets the stored remaining time to the full minute before the next cycle starts.
            activity.resumeIntervalMs = 60000L;
            // Any earlier resume timer is cancelled so that only one minute timer runs. The new
            // timer is stored on the activity, and the next finish finds it there.
            CountDownTimer timer = activity.resumeTimer;
            if (timer != null) {
               timer.cancel();
            }

            activity.resumeTimer = new PaintingTimer(60000L, activity);
            activity.resumeTimer.start();
            Analytics.reportSimpleEvent("PaintingTaskActivity_Session_Duration");
            return;
         case 2:
            // At finish, mode 2 checks the ad one last time. If the ad is still not loaded, the
            // wait simply ends.
            if (!activity.isStarted) {
               this.cancel();
               return;
            } else if (activity.interstitialAd.isLoaded()) {
               CountDownTimer countdown = activity.bucketCountdown;
               // Cancelling before start makes bucketCountdown restart from its full duration even
               // if it was already running.
               countdown.cancel();
               countdown.start();
               PaintingTaskCallback holder = activity.hideLoadingHolder;
               holder.bindViews(activity);
               holder.showContainer();
               activity.pendingAnimStart = false;
               this.cancel();
               return;
            } else {
               this.cancel();
               return;
            }
         default:
            // The hints are dismissed either way. When the activity is started, hintRewardNeeded
            // ends up false and a new hint timer begins.
            if (!activity.isStarted) {
               this.dismissHints();
            } else {
               if (activity.hintRewardNeeded) {
                  activity.hintRewardNeeded = false;
               }

               this.dismissHints();
               activity.restartDoubleHintTimer();
            }

      }
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      switch (mode)
      {
         case 1:
            // Each one-second tick records the time left on the activity.
            this.activity.resumeIntervalMs = millisUntilFinished;
            return;
         case 2:
            PaintingTaskActivity taskActivity = this.activity;
            // A stopped activity abandons the wait. An ad that is not yet loaded does nothing
            // here, and the next tick checks again.
            if (taskActivity.isStarted)
            {
               if (taskActivity.interstitialAd.isLoaded()) {
                  CountDownTimer countdown = taskActivity.bucketCountdown;
                  countdown.cancel();
                  countdown.start();
                  PaintingTaskCallback holder = taskActivity.hideLoadingHolder;
                  holder.bindViews(taskActivity);
                  holder.showContainer();
                  taskActivity.pendingAnimStart = false;
                  this.cancel();
                  return;
               }
            } else {
               this.cancel();
            }
            return;
         case 0:
            PaintingTaskActivity awardActivity = this.activity;
            if (awardActivity.isStarted)
            {
               ProgressBar awardProgress = awardActivity.progressCardAward;
               if(awardProgress == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("progressCardAward");
                  throw null;
               } else {
                  long shortDelay = PaintingTaskActivity.shortDelayMs;
                  // Progress is the remaining share of 5000 ms as a percentage. Example: 2500 ms
                  // left gives 50, and a timer longer than 5000 ms starts above 100.
                  awardProgress.setProgress((int)(millisUntilFinished * 100L / 5000L));
                  return;
               }
            }

            // Reached only when the activity is not started: the award card is hidden and the
            // timer stops.
            View awardView = awardActivity.cardAwardView;
            if (awardView == null)
            {
               Intrinsics.throwUninitializedPropertyAccessException("cardAwardView");
               throw null;
            }

            awardView.setVisibility(8);
            this.cancel();
            return;
         default:
            PaintingTaskActivity hintsActivity = this.activity;
            if(hintsActivity.isStarted) {
               ProgressBar hintsProgress = hintsActivity.progressDoubleHints;
               if(hintsActivity.progressDoubleHints == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("progressDoubleHints");
                  throw null;
               } else {
                  hintsProgress.setProgress((int)(millisUntilFinished * 100L / 5000L));
               }
            } else {
               // A stopped activity dismisses the hints at once instead of waiting for the finish.
               this.dismissHints();
            }

      }
   }
}
